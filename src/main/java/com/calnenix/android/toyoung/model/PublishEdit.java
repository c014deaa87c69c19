package com.calnenix.android.toyoung.model;

/**
 * Publish edit model.
 */
public class PublishEdit extends BaseModel {
    public String content;
    public int type;
    public int position;

    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    @Override
    public boolean equals(Object o) {
        // Equality is by identity, not id, so two separate edits with the same default id stay
        // distinct in lists; hashCode still comes from BaseModel.
        return this == o;
    }

    public PublishEdit() {
    }

    public PublishEdit(String content, int type) {
        this.content = content;
        this.type = type;
    }
}
