/*
 * Converts a string to code page 864 bytes, picking one of four shapes for each character from the
 * characters on either side of it. convertTo864 first wraps each character found in the table in
 * an ArabicShape, puts null for unknown ones and adds a null sentinel at the end. A second pass
 * sets each shape's pre and post flags from its neighbors' table entries. The result holds one
 * byte per input character and is returned as an ISO-8859-1 string.
 */
package Utilities;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Description: Converts unicode arabic characters to the visual shape according to the 864 charset.
 */
public class UnicodeTable {

	/**
	 * Maps Integer code points to UnicodeShape; it is filled only in the constructor and read only
	 * through getShapeByCode.
	 */
	Hashtable chars = new Hashtable();

	/**
	 * Every instance rebuilds the whole table, and Encoding.encode creates a new instance on each
	 * call.
	 */
	public UnicodeTable() {

		// Arguments are the isolated, final, initial and medial bytes, then the code point, then
		// pre and post. An entry's flags act only on its neighbors: its pre decides whether the
		// character before it joins forward, and its post decides whether the character after it
		// joins back.
		chars.put(new Integer(1575), new UnicodeShape((byte) 199, (byte) 168, (byte) 199, (byte) 168, 1575, true, false));
		chars.put(new Integer(1571), new UnicodeShape((byte) 195, (byte) 165, (byte) 195, (byte) 165, 1571, true, false));
		chars.put(new Integer(1573), new UnicodeShape((byte) 199, (byte) 168, (byte) 199, (byte) 168, 1573, true, false));
		chars.put(new Integer(1570), new UnicodeShape((byte) 194, (byte) 162, (byte) 194, (byte) 162, 1570, true, false));
		chars.put(new Integer(1576), new UnicodeShape((byte) 169, (byte) 169, (byte) 200, (byte) 200, 1576, true, true));
		chars.put(new Integer(1578), new UnicodeShape((byte) 170, (byte) 170, (byte) 202, (byte) 202, 1578, true, true));
		chars.put(new Integer(1579), new UnicodeShape((byte) 171, (byte) 171, (byte) 203, (byte) 203, 1579, true, true));
		chars.put(new Integer(1580), new UnicodeShape((byte) 173, (byte) 173, (byte) 204, (byte) 204, 1580, true, true));
		chars.put(new Integer(1581), new UnicodeShape((byte) 174, (byte) 174, (byte) 205, (byte) 205, 1581, true, true));
		chars.put(new Integer(1582), new UnicodeShape((byte) 175, (byte) 175, (byte) 206, (byte) 206, 1582, true, true));
		chars.put(new Integer(1583), new UnicodeShape((byte) 207, (byte) 207, (byte) 207, (byte) 207, 1583, true, false));
		chars.put(new Integer(1584), new UnicodeShape((byte) 208, (byte) 208, (byte) 208, (byte) 208, 1584, true, false));
		chars.put(new Integer(1585), new UnicodeShape((byte) 209, (byte) 209, (byte) 209, (byte) 209, 1585, true, false));
		chars.put(new Integer(1586), new UnicodeShape((byte) 210, (byte) 210, (byte) 210, (byte) 210, 1586, true, false));
		chars.put(new Integer(1587), new UnicodeShape((byte) 188, (byte) 188, (byte) 211, (byte) 211, 1587, true, true));
		chars.put(new Integer(1588), new UnicodeShape((byte) 189, (byte) 189, (byte) 212, (byte) 212, 1588, true, true));
		chars.put(new Integer(1589), new UnicodeShape((byte) 190, (byte) 190, (byte) 213, (byte) 213, 1589, true, true));
		chars.put(new Integer(1590), new UnicodeShape((byte) 235, (byte) 235, (byte) 214, (byte) 214, 1590, true, true));
		chars.put(new Integer(1591), new UnicodeShape((byte) 215, (byte) 215, (byte) 215, (byte) 215, 1591, true, true));
		chars.put(new Integer(1592), new UnicodeShape((byte) 216, (byte) 216, (byte) 216, (byte) 216, 1592, true, true));
		chars.put(new Integer(1593), new UnicodeShape((byte) 223, (byte) 197, (byte) 217, (byte) 236, 1593, true, true));
		chars.put(new Integer(1594), new UnicodeShape((byte) 238, (byte) 237, (byte) 218, (byte) 247, 1594, true, true));
		chars.put(new Integer(1601), new UnicodeShape((byte) 186, (byte) 186, (byte) 225, (byte) 225, 1601, true, true));
		chars.put(new Integer(1602), new UnicodeShape((byte) 248, (byte) 248, (byte) 226, (byte) 226, 1602, true, true));
		chars.put(new Integer(1603), new UnicodeShape((byte) 252, (byte) 252, (byte) 227, (byte) 227, 1603, true, true));
		chars.put(new Integer(1604), new UnicodeShape((byte) 251, (byte) 251, (byte) 228, (byte) 228, 1604, true, true));
		chars.put(new Integer(1605), new UnicodeShape((byte) 239, (byte) 239, (byte) 229, (byte) 229, 1605, true, true));
		chars.put(new Integer(1606), new UnicodeShape((byte) 242, (byte) 242, (byte) 230, (byte) 230, 1606, true, true));
		chars.put(new Integer(1607), new UnicodeShape((byte) 243, (byte) 243, (byte) 231, (byte) 244, 1607, true, true));
		chars.put(new Integer(1608), new UnicodeShape((byte) 232, (byte) 232, (byte) 232, (byte) 232, 1608, true, false));
		chars.put(new Integer(1610), new UnicodeShape((byte) 253, (byte) 246, (byte) 234, (byte) 234, 1610, true, true));
		chars.put(new Integer(1609), new UnicodeShape((byte) 233, (byte) 245, (byte) 233, (byte) 245, 1609, true, false));
		chars.put(new Integer(1577), new UnicodeShape((byte) 201, (byte) 201, (byte) 201, (byte) 201, 1577, true, false));
		// Keys 1536 to 1538 are the single characters that Encoding.handleLamAlef writes in place
		// of lam followed by one of three alef forms.
		chars.put(new Integer(1536), new UnicodeShape((byte) 157, (byte) 158, (byte) 157, (byte) 158, 1536, true, false));
		chars.put(new Integer(1537), new UnicodeShape((byte) 153, (byte) 154, (byte) 153, (byte) 154, 1537, true, false));
		chars.put(new Integer(1538), new UnicodeShape((byte) 157, (byte) 158, (byte) 157, (byte) 158, 1538, true, false));
		chars.put(new Integer(1572), new UnicodeShape((byte) 196, (byte) 196, (byte) 196, (byte) 196, 1572, true, false));
		chars.put(new Integer(1574), new UnicodeShape((byte) 198, (byte) 245, (byte) 198, (byte) 198, 1574, true, false));
		// With both flags false, this entry never makes a neighbor join to it, the same as a
		// character missing from the table.
		chars.put(new Integer(1569), new UnicodeShape((byte) 193, (byte) 193, (byte) 193, (byte) 193, 1569, false, false));
		
		chars.put(new Integer(1548), new UnicodeShape((byte) 172, (byte) 172, (byte) 172, (byte) 172, 1548, false, false)); 
		chars.put(new Integer( 40),  new UnicodeShape((byte)  40, (byte)  40, (byte)  40, (byte)  40,   40, false, false));
		chars.put(new Integer( 41),  new UnicodeShape((byte)  41, (byte)  41, (byte)  41, (byte)  41,   41, false, false));
		
		chars.put(new Integer( 58),  new UnicodeShape((byte)  58, (byte)  58, (byte)  58, (byte)  58, 58, false, false));
		// arabic question mark
		chars.put(new Integer(1567), new UnicodeShape((byte) 191, (byte) 191, (byte) 191, (byte) 191, 1567, false, false));
		// Keys 1632 to 1641 are the digits produced by ArabicDigits. Their pre is true, so for beh
		// followed by digit zero, beh gets post true and prints its initial byte 200.
		chars.put(new Integer(1632), new UnicodeShape((byte) 176, (byte) 176, (byte) 176, (byte) 176, 1632, true, false));
		chars.put(new Integer(1633), new UnicodeShape((byte) 177, (byte) 177, (byte) 177, (byte) 177, 1633, true, false));
		chars.put(new Integer(1634), new UnicodeShape((byte) 178, (byte) 178, (byte) 178, (byte) 178, 1634, true, false));
		chars.put(new Integer(1635), new UnicodeShape((byte) 179, (byte) 179, (byte) 179, (byte) 179, 1635, true, false));
		chars.put(new Integer(1636), new UnicodeShape((byte) 180, (byte) 180, (byte) 180, (byte) 180, 1636, true, false));
		chars.put(new Integer(1637), new UnicodeShape((byte) 181, (byte) 181, (byte) 181, (byte) 181, 1637, true, false));
		chars.put(new Integer(1638), new UnicodeShape((byte) 182, (byte) 182, (byte) 182, (byte) 182, 1638, true, false));
		chars.put(new Integer(1639), new UnicodeShape((byte) 183, (byte) 183, (byte) 183, (byte) 183, 1639, true, false));
		chars.put(new Integer(1640), new UnicodeShape((byte) 184, (byte) 184, (byte) 184, (byte) 184, 1640, true, false));
		chars.put(new Integer(1641), new UnicodeShape((byte) 185, (byte) 185, (byte) 185, (byte) 185, 1641, true, false));
		chars.put(new Integer(61),   new UnicodeShape((byte)  61, (byte)  61, (byte)  61, (byte)   5,  61, false, false));
		chars.put(new Integer(1563), new UnicodeShape((byte) 187, (byte) 187, (byte) 187, (byte) 187, 1563, true, false));
	}

	/**
	 * 
	 * @param code unicode
	 * @return return arabic character shape 
	 */
	private UnicodeShape getShapeByCode(int code) {
		// Returns null for any code not in the table; convertTo864 treats that as a character that
		// passes through and joins with nothing.
		return (UnicodeShape) chars.get(new Integer(code));
	}

	/**
	 * Convert unicode arabic charter code to the visual shape
	 * @param text line to be formatted
	 * @return text line after formatting
	 */
	public String convertTo864(String text) {
		// One byte per input char, so the result has the same length as the input.
		byte bytes[] = new byte[text.length()];
		// prepare a list of 864 bytes
		Vector charVector = new Vector();
		// get objects from the table
		for (int i = 0; i < text.length(); i++) {
			UnicodeShape us = getShapeByCode(text.charAt(i));
			if (us == null)
				charVector.addElement(null);
			else {
				ArabicShape as = new ArabicShape(us, false, false);
				charVector.addElement(as);
			}
		}
		// The trailing null sentinel lets elementAt(i + 1) work for the last character, which then
		// sees no follower.
		charVector.addElement(null);
		ArabicShape asPost, asPre, asTemp;
		// For two behs, the first has a follower with pre true and no predecessor, so it selects
		// shape_ (200). The second has no follower and a predecessor with post true, so it selects
		// _shape (169).
		for (int i = 0; i < text.length(); i++) {
			asPost = (ArabicShape) charVector.elementAt(i + 1);
			asPre = null;
			if (i > 0)
				asPre = (ArabicShape) charVector.elementAt(i - 1);
			// Each position has its own ArabicShape, created with false flags, and only neighbors'
			// table entries are read, so the loop order cannot change any result.
			asTemp = (ArabicShape) charVector.elementAt(i);
			if (asTemp == null) {
				// A character not in the table keeps only its low 8 bits, so 0x0152 becomes byte
				// 0x52; the tail marker 159 from Encoding.handleTail passes through this way.
				bytes[i] = (byte) text.charAt(i);
			} else {
				// The flag comes from the follower's entry, not from this character's own post. A
				// character whose entry has post false still gets post true when a letter with pre
				// true follows, and its initial or medial byte is then used.
				if (asPost != null && asPost.uShape.pre)
					asTemp.post = true;
				else
					asTemp.post = false;
				if (asPre != null && asPre.uShape.post)
					asTemp.pre = true;
				else
					asTemp.pre = false;
				bytes[i] = asTemp.getShapeCode();
			}
		}
		// ISO-8859-1 maps each byte to the char of the same value from 0 to 255, so (byte) 200
		// comes back as char 200.
		return new String(bytes, java.nio.charset.StandardCharsets.ISO_8859_1);
	}
}
