package Utilities;

/**
 * Description: contains four shapes of an arabic Unicode character, dependent on its position in the word.
 */
public class UnicodeShape {
	// The four shapes.

	byte shape;
	/**
	 * A leading underscore marks a join to the previous character and a trailing one a join to the
	 * next, as ArabicShape.getShapeCode selects them.
	 */
	byte _shape;
	byte shape_;
	byte _shape_;
	//the original Unicode for this arabic character.
	int unicode;
	// pre is true if the shape is pre-connectable, i.e. connected to the previous character, which is located to the right for arabic.
	boolean pre = true;
	// post is true if the shape is post-connectable, i.e. connected to the next character, which is located to the left for arabic.
	boolean post;

	/**
	 * empty constructor
	 */
	public UnicodeShape() {

	}

	/**
	 * @param shape a byte represents shape fully isolated
	 *              eg. ف
	 * @param _shape a byte represents shape final
	 *               eg. ـف
	 * @param shape_ a byte represents shape initial
	 *               eg. فـ
	 * @param _shape_ a byte represents shape mediel
	 *               eg. ـفـ
	 *
	 * @param unicode Arabic character
	 * @param pre if the shape is pre-connectable
	 * @param post if the shape is post-connectable
	 */
	public UnicodeShape(byte shape, byte _shape, byte shape_, byte _shape_, int unicode, boolean pre, boolean post) {
		// Every field is set here, so the default pre = true holds only after the empty
		// constructor.
		this.shape = shape;
		this._shape = _shape;
		this.shape_ = shape_;
		this._shape_ = _shape_;
		this.unicode = unicode;
		this.post = post;
		this.pre = pre;
	}
}
