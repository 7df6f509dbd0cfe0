/*
 * Checks the printing chain one job at a time: Encoding.encode maps text to code page 864 bytes
 * held as chars, UnicodeTable does the letter shaping, ReverseString lays lines right to left, and
 * ArabicDigits swaps digit sets. Expected values are built from byte numbers through chars.
 */
package Utilities;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Description: One test for each job of the library, then one for each rule the jobs rest on.
 */
public class JobsTest {

	/**
	 * @param codes code page 864 bytes
	 * @return a string with one char per byte, as the library returns them
	 */
	private static String chars(int... codes) {
		StringBuffer sb = new StringBuffer();
		// Each int becomes one char of the same value, so expected strings compare char for char
		// with encoder output.
		for (int i = 0; i < codes.length; i++)
			sb.append((char) codes[i]);
		return sb.toString();
	}

	@Test
	public void encodeGivesCodePage864Bytes() {
		// Five letters give five bytes, while the space and digits 49, 50, 51 pass through
		// unchanged.
		assertEquals(chars(229, 209, 205, 200, 168, 32, 200, 227, 239, 32, 49, 50, 51), Encoding.encode("مرحبا بكم 123"));
	}

	@Test
	public void convertTo864ShapesLettersByPosition() {
		assertEquals(chars(200, 227, 239), new UnicodeTable().convertTo864("بكم"));
	}

	@Test
	public void reverseStringLaysEncodedLineRightToLeft() {
		// Word order is reversed and a newline, 10, is appended.
		assertEquals(chars(49, 50, 51, 32, 239, 227, 200, 32, 168, 200, 205, 209, 229, 10),
				ReverseString.reverseStringLeftToRight(Encoding.encode("مرحبا بكم 123")));
	}

	@Test
	public void convertToArabicDigitsReplacesLatinDigitsOnly() {
		assertEquals("abc ١٢٣", ArabicDigits.convertToArabicDigits("abc 123"));
	}

	@Test
	public void lamAlefBecomesOneLigature() {
		// Six letters give five bytes because lam and the following alef merge.
		assertEquals(chars(199, 228, 211, 158, 239), Encoding.encode("السلام"));
		assertEquals(chars(153, 242), Encoding.encode("لأن"));
		assertEquals(chars(157, 242), Encoding.encode("لإن"));
	}

	@Test
	public void tailFollowsOnlyAWordEnd() {
		// A word-final sin takes two bytes, 188 and 159, but the sin that starts سمك takes one.
		assertEquals(chars(212, 229, 188, 159), Encoding.encode("شمس"));
		assertEquals(chars(200, 188, 159, 32, 200, 227, 239), Encoding.encode("بس بكم"));
		assertEquals(chars(211, 229, 252), Encoding.encode("سمك"));
	}

	@Test
	public void alefMaddaKeepsItsMaddaBetweenLetters() {
		assertEquals(chars(229, 162, 203, 209), Encoding.encode("مآثر"));
	}

	@Test
	public void tashkeelAndDoubleNewLineAreDropped() {
		// Vowel marks vanish and the blank line collapses to a single 10.
		assertEquals(chars(229, 209, 205, 200, 168, 10, 200, 227, 239), Encoding.encode("مَرْحَبًا\n\nبكم"));
	}

	@Test
	public void longLineBreaksBeforeLastDelimiterWithin40() {
		// The break goes before the period, the 35th character and the last delimiter within 40;
		// the earlier comma stays.
		assertEquals("aaaa bbbb cccc,dddd eeee ffff gggg\n.hhhhhhhhh iiii", Encoding.encode("aaaa bbbb cccc,dddd eeee ffff gggg.hhhhhhhhh iiii"));
	}

	@Test
	public void reorderKeepsDigitsAndLatinInReadingOrderAndDropsEmptyLines() {
		assertEquals(chars(177, 178, 32, 97, 98, 32, 239, 227, 200, 10, 168, 200, 205, 209, 229, 10),
				ReverseString.reverseStringLeftToRight(Encoding.encode("بكم ١٢ ab\n\n\nمرحبا")));
	}
}
