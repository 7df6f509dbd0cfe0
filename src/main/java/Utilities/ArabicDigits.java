/*
 * Maps each ASCII digit to the Arabic-Indic digit at the same offset from U+0660, one char for one
 * char, so the output always has the input's length.
 */
package Utilities;

/**
 * Description: Converts Latin digits in a string to Arabic-Indic digits; all other characters are kept as they are.
 */

public class ArabicDigits
{

	/**
	 * A null text throws NullPointerException at text.length(), and an empty text returns an empty
	 * string.
	 */
	public static String convertToArabicDigits(String text)
	{
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < text.length(); i++)
		{
			// Each char is tested against the digits in turn, so "x90" becomes "x" followed by
			// U+0669 and U+0660.
			if (text.charAt(i) == '0')
			{
				sb.append('\u0660');
			}
			else if (text.charAt(i) == '1')
			{
				sb.append('\u0661');
			}
			else if (text.charAt(i) == '2')
			{
				sb.append('\u0662');
			}
			else if (text.charAt(i) == '3')
			{
				sb.append('\u0663');
			}
			else if (text.charAt(i) == '4')
			{
				sb.append('\u0664');
			}
			else if (text.charAt(i) == '5')
			{
				sb.append('\u0665');
			}
			else if (text.charAt(i) == '6')
			{
				sb.append('\u0666');
			}
			else if (text.charAt(i) == '7')
			{
				sb.append('\u0667');
			}
			else if (text.charAt(i) == '8')
			{
				sb.append('\u0668');
			}
			else if (text.charAt(i) == '9')
			{
				sb.append('\u0669');
			}
			else
			{
				sb.append(text.charAt(i));
			}
		}
		return sb.toString();
	}
}
