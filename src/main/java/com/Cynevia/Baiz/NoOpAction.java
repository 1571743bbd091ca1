package com.Cynevia.Baiz;

class NoOpAction implements ClickAction {
    final MonsterDetailBuilder owner;

    NoOpAction(MonsterDetailBuilder monsterDetailBuilder) {
        this.owner = monsterDetailBuilder;
    }

    @Override
    public void onClick() {
    }
}
