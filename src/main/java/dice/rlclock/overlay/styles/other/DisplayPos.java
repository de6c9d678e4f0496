package dice.rlclock.overlay.styles.other;

import dice.rlclock.lazy_porting.Pair;

import java.util.function.Function;

/**
 * Nine screen anchors. The order of the constants is also the cycle order used by next().
 */
public enum DisplayPos {
    TOP_LEFT(width -> 0, height -> 0, 0.5f, 0),
    TOP_CENTER(width -> width / 2, height -> 0, 0, 0),
    TOP_RIGHT(width -> width, height -> 0, -1, 0),
    LEFT_CENTER(width -> 0, height -> height / 2, 0.5f, 0),
    CENTER(width -> width / 2, height -> height / 2, 0, 0),
    RIGHT_CENTER(width -> width, height -> height / 2, -1, 0),
    BOTTOM_LEFT(width -> 0, height -> height, 0.5f, -1),
    BOTTOM_CENTER(width -> width / 2, height -> height, 0, -1),
    BOTTOM_RIGHT(width -> width, height -> height, -1, -1),
    ;

    // the references to the x and y pos of this enum
    private final Function<Integer, Integer> x;
    private final Function<Integer, Integer> y;
    // this is the float offset applied to the position of the item to render, based on percentage
    private final float widthOffset;
    private final float heightOffset;

    DisplayPos(final Function<Integer, Integer> x, final Function<Integer, Integer> y, final float widthOffset, final float heightOffset) {
        this.x = x;
        this.y = y;
        this.widthOffset = widthOffset;
        this.heightOffset = heightOffset;
    }

    /**
     * Anchor from the screen size, plus the user offset, plus a fraction of the item size. For
     * example, TOP_RIGHT with w=320, xOffset=-5 and width=40 gives 320-5-40=275. The float product
     * is cast to int, which truncates toward zero.
     */
    public Pair<Integer, Integer> getPos(final int w, final int h, final int xOffset, final int yOffset, final int width, final int height) {
        return Pair.of(
            x.apply(w) + xOffset + (int) (width * widthOffset),
            y.apply(h) + yOffset + (int) (height * heightOffset)
        );
    }

    // goes to the next enum in a repeating pattern
    public DisplayPos next() {
        // Wraps from BOTTOM_RIGHT back to TOP_LEFT.
        return values()[(this.ordinal() + 1) % values().length];
    }
}
