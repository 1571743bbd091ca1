/*
 * Reuses the base card behavior but installs a corner painter that draws one rounded rectangle.
 */
package com.Cynevia.Baiz;

class CardViewLollipopImpl extends CardViewBaseImpl {
    CardViewLollipopImpl() {
    }

    @Override // com.Cynevia.Baiz.CardViewBaseImpl, com.Cynevia.Baiz.CardViewImpl
    public void initializeStatics() {
        RoundRectDrawable.cornerPainter = new RoundRectCornerPainter(this);
    }
}
