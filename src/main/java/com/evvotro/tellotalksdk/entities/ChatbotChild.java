package com.evvotro.tellotalksdk.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A node of a chatbot's option tree: its name, its type ("agent" hands the chat to an agent) and
 * its child options. selected marks the option the user picked.
 */
public class ChatbotChild {
    @SerializedName("name")
    private String name;
    @SerializedName("childType")
    private String childType;
    @SerializedName("children")
    private List<ChatbotChild> children;
    private boolean selected;

    public String getName() {
        return name;
    }

    public String getChildType() {
        return childType;
    }

    public List<ChatbotChild> getChildren() {
        return children;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
