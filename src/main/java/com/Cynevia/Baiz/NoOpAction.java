package com.Cynevia.Baiz;

/**
 * Click handler whose onClick does nothing; the stored DungeonRowBuilder is never read here.
 */
class NoOpAction implements ClickAction {
    final DungeonRowBuilder owner;

    NoOpAction(DungeonRowBuilder dungeonRowBuilder) {
        this.owner = dungeonRowBuilder;
    }

    @Override
    public void onClick() {
    }
}
