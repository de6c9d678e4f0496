/*
 * Draws a time string as segment bars in place of font glyphs. Each digit picks a bit mask from
 * SEGMENT_REP_NUMS and any other character uses the colon mask. Every set bit fills the matching
 * rectangle from SEGMENTS, with cells laid out left to right. The whole drawing is scaled to the
 * font's width for the same string, so it fits where plain text would go.
 */
package dice.rlclock.overlay.styles.other;

import dice.rlclock.lazy_porting.Pair;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;

public class SegmentDisplay {
    private static final int DISPLAY_WIDTH = 16;
    private static final int DISPLAY_HEIGHT = 28;
    //                         top,             topright,              bottomright,           bottom,          bottomleft,     topleft,             middle
    private static final Pair<Pair<Integer, Integer>, Pair<Integer, Integer>>[] SEGMENTS = new Pair[]{
        Pair.of(Pair.of(3, 0), Pair.of(12, 2)),
        Pair.of(Pair.of(14, 3), Pair.of(16, 11)),
        Pair.of(Pair.of(14, 16), Pair.of(16, 24)),
        Pair.of(Pair.of(3, 26), Pair.of(12, 28)),
        Pair.of(Pair.of(0, 16), Pair.of(2, 24)),
        Pair.of(Pair.of(0, 3), Pair.of(2, 11)),
        Pair.of(Pair.of(3, 12), Pair.of(13, 14)),
    };
    /**
     * Bit i of a mask turns on SEGMENTS[i], so the order of SEGMENTS fixes what every bit here
     * means.
     */
    private static final int[] SEGMENT_REP_NUMS = new int[]{0b111111, 0b00110, 0b1011011, 0b1001111, 0b1100110, 0b1101101, 0b1111101, 0b00000111, 0b1111111, 0b1101111};
    /**
     * Only bit 6 is set, which selects the seventh SEGMENTS entry. Every non-digit character, not
     * only ':', is drawn this way.
     */
    private static final int SEGMENT_REP_COLON = 0b1000000; // only representation for colon
    private final Font font;
    private final String toDisplay;
    private final int width;

    public SegmentDisplay(final Font font, final String toDisplay) {
        this.font = font;
        this.toDisplay = toDisplay;
        // Width counts 16 units per character, so "12:30" gives 5 × 16 = 80, and a centred render
        // starts at x = -40.
        this.width = toDisplay.length() * DISPLAY_WIDTH;
    }

    public int getWidth() {
        return width;
    }

    public void render(final GuiGraphics guiGraphics, final boolean centre) {
        // center the segment display
        int x = centre ? (int) (-getWidth() / 2f) : 0;
        guiGraphics.m_280168_().m_85836_();

        // The x factor is the font's width of the string divided by this display's width, so the
        // bars span as wide as the text would. The y factor maps the 28-unit cell onto the text
        // height and then reduces it by a further 1.5.
        guiGraphics.m_280168_().m_85841_((float) font.m_92895_(toDisplay) / getWidth(), (font.f_92714_ / (float) DISPLAY_HEIGHT) / 1.5f, 1);
        guiGraphics.m_280168_().m_252880_(0, font.f_92714_, 0);
        // iterate over every char in the input
        for (final char c : toDisplay.toCharArray()) {
            // The isDigit check ensures parseInt gets a single digit, which then indexes the
            // ten-entry table.
            int segment = Character.isDigit(c) ? SEGMENT_REP_NUMS[Integer.parseInt(String.valueOf(c))] : SEGMENT_REP_COLON;
            // iterate over our input as bits, every bit represents a different segment, which controls if that segment should be rendered
            for (int i = 0; i < SEGMENTS.length; i++) {
                if ((segment & (1 << i)) > 0) {
                    // render the segment
                    final Pair<Pair<Integer, Integer>, Pair<Integer, Integer>> segm = SEGMENTS[i];
                    // Colour -1 has every bit set, so the visible colour comes from the shader
                    // colour the caller sets before rendering.
                    guiGraphics.m_280509_(x + segm.getA().getA(), segm.getA().getB(), x + segm.getB().getA(), segm.getB().getB(), -1);
                }
            }
            // Each cell advances 17 units, which is its 16-unit width plus a one-unit gap.
            x += DISPLAY_WIDTH + 1;
        }
        // Closes the m_85836_ call made before the scale and shift, so they apply only to this
        // display.
        guiGraphics.m_280168_().m_85849_();
    }
}
