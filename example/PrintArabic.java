import java.nio.charset.StandardCharsets;

import Utilities.ArabicDigits;
import Utilities.Encoding;
import Utilities.ReverseString;

/**
 * Description: Reads UTF-8 text from standard input and writes the code page 864 bytes a receipt printer gets.
 */
public class PrintArabic {

	public static void main(String[] args) throws Exception {
		String text = new String(System.in.readAllBytes(), StandardCharsets.UTF_8);
		String printed = ReverseString.reverseStringLeftToRight(Encoding.encode(ArabicDigits.convertToArabicDigits(text)));
		// Each char carries one code page 864 byte, and write(int) sends only its low eight bits.
		for (int i = 0; i < printed.length(); i++)
			System.out.write(printed.charAt(i));
		// Bytes may otherwise stay buffered.
		System.out.flush();
	}
}
