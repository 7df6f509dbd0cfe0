package Utilities;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Description: Filters and encodes a line of text into the 864 code page, with Arabic shaping.
 */
public class Encoding {

	public static int counter;

	/**
	 * Filters and encodes a line into the 864 code page.
	 * <p>
	 * @param text (line to be formatted)
	 * @return the encoded line
	 */
	
	public static String encode(String text) {
		UnicodeTable ut = new UnicodeTable();
		text = handleTwoSubsequentNewLines(text);
		// Lam-alef merging runs before handleTail and convertTo864. The merged codes 1536 to 1538
		// (U+0600 to U+0602) count as Arabic in isArabicCharacter and are keys in UnicodeTable.
		text = handleLamAlef(text);
		text = handleTail(text);
		text = handleWrap(text);
		text = removeTashkeel(text);
		return ut.convertTo864(text);
	}

	private static boolean isArabicCharacter(char ch)
	{
		Pattern pattern = Pattern.compile("[\u0600-\u06FF]|[\u0750-\u077F]|[\uFB50-\uFC3F]|[\uFE70-\uFEFC]");
		Matcher matcher = pattern.matcher(String.valueOf(ch));
		if (!matcher.matches())
		{
			return false;
		}
		return true;
	}

	/**
	 * Appends a tail marker after seen, sheen, sad and dad when they are not followed by an Arabic character.
	 * 
	 * @param text (line to be formatted)
	 * @return text (line on new formatted)
	 */
	private static String handleTail(String text)
	{
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < text.length(); i++)
		{
			if (text.charAt(i) == '\u0633' || text.charAt(i) == '\u0634' || text.charAt(i) == '\u0635' || text.charAt(i) == '\u0636')
			{
				// The marker also follows one of these letters when it is the last character of
				// the text.
				if ((i < text.length() - 1))
				{
					if (!isArabicCharacter(text.charAt(i + 1)))
					{
						sb.append(text.charAt(i));
						// (char) 159 has no UnicodeTable entry, so convertTo864 writes it through
						// as byte 159.
						sb.append((char) 159);
					}
					else
						sb.append(text.charAt(i));
				}
				else
				{
					sb.append(text.charAt(i));
					sb.append((char) 159);
				}
			}
			else
			{
				sb.append(text.charAt(i));

			}
		}
		return sb.toString();
	}

	/**
	 * Replaces lam followed by alef, alef with hamza above or alef with hamza below by a single lam-alef character.
	 * @param text (a line to be formatted)
	 * @return text ( the line after conversion )
	 */
	private static String handleLamAlef(String text)
	{

		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < text.length(); i++)
		{
			// The length check keeps charAt(i + 1) in range. A lam as the last character is copied
			// unchanged.
			if ((text.length() - i) > 1 && text.charAt(i) == '\u0644' && text.charAt(i + 1) == '\u0627')
			{
				sb.append((char) 1536);
				// Skips the alef already merged into the lam-alef code.
				i++;
			}
			else if ((text.length() - i) > 1 && text.charAt(i) == '\u0644' && text.charAt(i + 1) == '\u0623')
			{
				sb.append((char) 1537);
				i++;
			}
			else if ((text.length() - i) > 1 && text.charAt(i) == '\u0644' && text.charAt(i + 1) == '\u0625')
			{
				sb.append((char) 1538);
				i++;
			}
			else
				sb.append(text.charAt(i));
		}
		return sb.toString();
	}

	/**
	 * Remove the tashkeel
	 * @param text (line to be formatted)
	 * @return text (line after formatting)
	 */
	private static String removeTashkeel(String text)
	{
		StringBuffer sb = new StringBuffer();

		for (int i = 0; i < text.length(); i++)
		{
			// Keeps chars up to U+064A and from U+065F on, dropping only U+064B to U+065E.
			if (text.charAt(i) <= '\u064a' || text.charAt(i) >= '\u065f')
			{
				sb.append(text.charAt(i));
			}
		}
		return sb.toString();
	}

	/**
	 * Does the wrapping for a text.
	 */
	private static String handleWrap(String text)
	{
		int lineLength = 40;
		// num counts the newlines added so far, so text index k sits at sb index k + num. After
		// two added newlines, a delimiter at text index 30 is at sb index 32, and the insert puts
		// the newline in front of it.
		int count = 0 , num = 0;
		char[] delims = {' ' , ',' ,'.' };
		int lastDelimPos = 0;
		StringBuffer sb = new StringBuffer();
		// case that no wrap needed!
		if (text.length() == lineLength)
			return text;
		for (int i = 0; i < text.length(); i++)
		{
			count++;
			// if there is a newline, reset the count, and set lastDelimPos to this position
			if (text.charAt(i) == '\n' || text.charAt(i) == '\r')
			{
				// count was already incremented for this newline, so after the reset the next char
				// counts as 1.
				count = 0;
				// Since count equals i - lastDelimPos after a newline, a line with no delimiter
				// wraps by appending rather than by inserting before the newline.
				lastDelimPos = i;
			}
			// check if current char is one of the delimiters
			for (int j = 0; j < delims.length; j++)
				if (text.charAt(i) == delims[j])
				{
					// if yes, set lastDelimPos to this position and break the inner loop
					lastDelimPos = i;
					break;
				}

			// if count >= lineLength, you  have to wrap it!
			if (count >= lineLength)
			{
				// now the case that there is no delimiter in this line
				if (i - lastDelimPos >= lineLength)
				{
					sb.append('\n'); //just add a newline before the char
					num++;
					count = 0; // reset count
				}
				else
				{
					// case that there is one delimiter or more in this line!

					// check that lastDelimPos is inside the string , in some cases lastDelimPos could have a value from a previous block
					// or from the first index (just before the string)!

					if (lastDelimPos + num < sb.length()) // add newline in the last position of this delimiter
						sb.insert(lastDelimPos+num, '\n');
					else
						sb.append('\n');
					num++;
					// characters after the delimiter already belong to the new line
					count = i - lastDelimPos;
				}
			}
			// append current char of the string
			sb.append(text.charAt(i));
		}
		return sb.toString();
	}//end wrap

	/**
	 * Replace two subsequent newlines with only one.
	 * @param text (line to be formatted)
	 * @return text (line after replacement)
	 */
	private static String handleTwoSubsequentNewLines(String text)
	{
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < text.length(); i++)
		{
			// Only pairs are merged: "\n\n\n" becomes "\n\n" because the third newline is checked
			// on its own.
			if (((text.length() - i) > 1) && text.charAt(i) == '\n' && text.charAt(i + 1) == '\n')
			{
				sb.append('\n');
				i++;
			}
			else
				sb.append(text.charAt(i));
		}
		return sb.toString();
	}
}
