package Utilities;

import java.util.StringTokenizer;

/**
 * Contains static methods to reverse strings for right-to-left output.
 */

public class ReverseString
{

	/*
	 * Reverses the Arabic parts of each line while keeping the other parts in their reading order.
	 */
	public static String reverseStringLeftToRight(String text)
	{
		// Runs of each line are prepended to newLine, so run order is reversed. Arabic runs are
		// also reversed char by char, while other runs are kept as they are, e.g. runs A1 L A2
		// come out as rev(A2) L rev(A1).
		StringBuffer sb = new StringBuffer(); // for output
		StringBuffer newLine;
		StringBuffer sentence;
		boolean arabic;
		boolean startsWithNeutral;
		// tokenize input based on \n
		StringTokenizer st = new StringTokenizer(text, "\n");
		// for each line of the text, do the reverse and append to sb
		while (st.hasMoreElements())
		{
			// newLine will be used to build the line from its sub strings
			newLine = new StringBuffer();
			// sentence will be used to keep the current sub string
			sentence = new StringBuffer();
			// set arabic at the starting of the line
			arabic = true;
			// get next token : which is line :)
			String line = st.nextToken();
			// line is never empty: StringTokenizer skips the empty tokens between consecutive
			// "\n", so blank lines are dropped and the charAt(0) tests stay in range.
			if (line.startsWith(" ") || line.startsWith("="))
			{
				arabic = true;
			}
			// startsWithNeutral is set when the line starts with a space, '!', ':', ';', '<', '=' or '>'
			if ((line.charAt(0) >= 32 && line.charAt(0) < 34) || (line.charAt(0) >= 58 && line.charAt(0) < 63))
			{
				startsWithNeutral = true;
			}
			else
			{
				startsWithNeutral = false;
			}
			// traverse each character of this line
			for (int i = 0; i < line.length(); i++)
			{
				// Values 128 to 175 and from 186 up count as Arabic. Values 176 to 185, the bytes
				// UnicodeTable gives Arabic-Indic digits, do not, so digit runs keep their order.
				if ((line.charAt(i) >= 128 && line.charAt(i) < 176) || (line.charAt(i) >= 186))
				{
					if (!arabic)
					{
						newLine.insert(0, sentence.toString());
						sentence.setLength(0);
						arabic = true;
					}
				}
				else if (!startsWithNeutral && ((line.charAt(i) >= 32 && line.charAt(i) < 34) || (line.charAt(i) >= 58 && line.charAt(i) < 63)))
				{
					// charAt(i - 1) is in range: without startsWithNeutral the first char is never
					// neutral, so this branch is reached only for i >= 1. A neutral after an
					// Arabic or neutral char ends the non-Arabic run.
					if (((line.charAt(i - 1) >= 128 && line.charAt(i - 1) < 176) || (line.charAt(i - 1) >= 186)
							|| ((line.charAt(i - 1) >= 32 && line.charAt(i - 1) < 34)) || ((line.charAt(i - 1) >= 58 && line.charAt(i - 1) < 63)))
							&& !arabic)
					{
						newLine.insert(0, sentence.toString());
						sentence.setLength(0);
						arabic = true;
					}
				}
				else if (startsWithNeutral && i != 0 && ((line.charAt(i) >= 32 && line.charAt(i) < 34) || (line.charAt(i) >= 58 && line.charAt(i) < 63)))
				{
					// The startsWithNeutral term makes the previous-char test always true here, so
					// any neutral after the first char ends a non-Arabic run.
					if (((line.charAt(i - 1) >= 128 && line.charAt(i - 1) < 176) || (line.charAt(i - 1) >= 186)
							|| ((line.charAt(i - 1) >= 32 && line.charAt(i - 1) < 34)) || ((line.charAt(i - 1) >= 58 && line.charAt(i - 1) < 63)) || startsWithNeutral)
							&& !arabic)
					{
						newLine.insert(0, sentence.toString());
						sentence.setLength(0);
						arabic = true;
					}
				}
				else if (arabic)
				{
					// An Arabic run ends at the first char that is neither Arabic nor neutral. At
					// i == 0 this prepends an empty string.
					newLine.insert(0, reverseSubStringLeftToRight(sentence.toString()));
					sentence.setLength(0);
					arabic = false;
				}
				// append this character to sentence
				sentence.append(line.charAt(i));
			}
			// Flushes the last run by the same rule.
			if (arabic)
			{
				newLine.insert(0, reverseSubStringLeftToRight(sentence.toString()));
			}
			else
			{
				newLine.insert(0, sentence.toString());
			}
			sb.append(newLine);
			// Every output line ends with "\n", the last one included.
			sb.append("\n");
		}
		return sb.toString();
	}

	/*
	 * This is a sub method used by reverseStringLeftToRight method
	 * @return  input string reversed
	 */
	public static String reverseSubStringLeftToRight(String originalString)
	{
		StringBuffer result = new StringBuffer(originalString.length());
		for (int i = originalString.length() - 1; i >= 0; i--)
		{
			result.append(originalString.charAt(i));
		}
		return result.toString();
	}
}
