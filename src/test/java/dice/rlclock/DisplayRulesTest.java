/*
 * Checks layout and format rules that need no running game. These are where each anchor places an
 * item, the four clock time patterns, and which of the seven segments light for each character,
 * read from a fresh GuiGraphics's recorded calls.
 */
package dice.rlclock;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dice.rlclock.lazy_porting.Pair;
import dice.rlclock.overlay.styles.other.DisplayPos;
import dice.rlclock.overlay.styles.other.SegmentDisplay;

import java.time.LocalTime;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;

import org.junit.jupiter.api.Test;

class DisplayRulesTest {

    @Test
    void displayPosAnchorsToTheScreenAndTheItemAndNextWraps() {
        assertEquals("25,7", pos(DisplayPos.TOP_LEFT));
        // The centre result is half of the 320 by 240 screen, 160,120, shifted by the 5 and 7
        // passed in.
        assertEquals("165,127", pos(DisplayPos.CENTER));
        assertEquals("285,227", pos(DisplayPos.BOTTOM_RIGHT));
        assertEquals(DisplayPos.TOP_CENTER, DisplayPos.TOP_LEFT.next());
        // next steps through the anchors in order and wraps from the last back to the first.
        assertEquals(DisplayPos.TOP_LEFT, DisplayPos.BOTTOM_RIGHT.next());
    }

    private static String pos(DisplayPos anchor) {
        Pair<Integer, Integer> pos = anchor.getPos(320, 240, 5, 7, 40, 20);
        return pos.getA() + "," + pos.getB();
    }

    @Test
    void timeFormatsPickTwelveOrTwentyFourHoursWithOrWithoutSeconds() {
        LocalTime time = LocalTime.of(15, 4, 5);
        // The first argument adds seconds and the second picks 24-hour time, so 15:04:05 shows the
        // hour as 03 in both 12-hour cases.
        assertEquals("03:04:05", time.format(TimeFormats.getFormatter(true, false)));
        assertEquals("03:04", time.format(TimeFormats.getFormatter(false, false)));
        assertEquals("15:04:05", time.format(TimeFormats.getFormatter(true, true)));
        assertEquals("15:04", time.format(TimeFormats.getFormatter(false, true)));
    }

    /**
     * Segments by index: 0 top, 1 top right, 2 bottom right, 3 bottom, 4 bottom left, 5 top left,
     * 6 middle. "8" draws all seven in that order, so each character must draw its own subset of
     * those rectangles.
     */
    @Test
    void segmentDisplayLightsTheSegmentsOfEachDigitAndTheColon() {
        List<String> all = segments('8');
        assertEquals(7, all.size());
        // One group per character of the string below, listing lit segment indices: "1" lights 1
        // and 2, the right side, and ":" lights only 6, the middle.
        String lit = "012345 12 01346 01236 1256 02356 023456 012 0123456 012356 6";
        String[] expected = lit.split(" ");
        String characters = "0123456789:";
        for (int i = 0; i < characters.length(); i++) {
            // s - '0' turns each digit character into an index into the rectangles that '8' drew.
            List<String> wanted = expected[i].chars().mapToObj(s -> all.get(s - '0')).collect(Collectors.toList());
            // List equality also checks order, so a character must draw its segments in ascending
            // index order.
            assertEquals(wanted, segments(characters.charAt(i)), "character " + characters.charAt(i));
        }
    }

    private static List<String> segments(char c) {
        // A new GuiGraphics per character, so its calls hold that character's draws only.
        GuiGraphics graphics = new GuiGraphics();
        new SegmentDisplay(new Font(), String.valueOf(c)).render(graphics, false);
        return graphics.calls;
    }
}
