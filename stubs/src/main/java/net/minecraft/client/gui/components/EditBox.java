// Stand-in for the game (Minecraft 1.20.2): a text box; setting its value calls its responder.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private String value = "";
    private Consumer<String> responder;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
    }

    /** Value. */
    public String m_94155_() {
        return value;
    }

    /** Set value, which calls the responder. */
    public void m_94144_(String value) {
        this.value = value;
        if (responder != null) responder.accept(value);
    }

    /** Responder. */
    public void m_94151_(Consumer<String> responder) {
        this.responder = responder;
    }

    /** Editable by the user's typing, which the stand-in has none of. */
    public void m_94186_(boolean editable) {
    }
}
