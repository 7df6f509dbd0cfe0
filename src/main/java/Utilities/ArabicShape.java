package Utilities;

/**
 * Description: Define very simple Arabic characters that just have the internal shape based on itself and preceding and following character
 * instead of using complex arabic character definition, where each shape of every character would need to be defined.
 */
public class ArabicShape {

	UnicodeShape uShape;
	boolean pre;
	boolean post;

	/**
	 * @param uShape Character .The basic 4 shapes of this character.
	 * @param pre if previous character is post connectable this is set to True.
	 * @param post if following character is pre connectable this is set to True.
	 */
	public ArabicShape(UnicodeShape uShape, boolean pre, boolean post) {
		this.uShape = uShape;
		this.pre = pre;
		this.post = post;
	}

	/**
	 * A join on both sides picks the medial shape. A join only to the following character picks
	 * the initial shape, a join only to the preceding character the final shape, and no join the
	 * isolated shape.
	 */
	public byte getShapeCode() {
		if (post && pre)
			return uShape._shape_;
		else if (post && !pre)
			return uShape.shape_;
		else if (!post && pre)
			return uShape._shape;
		else
			return uShape.shape;
	}

}
