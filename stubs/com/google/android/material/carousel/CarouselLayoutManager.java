// Stand-in for the material library's carousel layout manager; l0 (obfuscated) refreshes the keylines after a size change.
package com.google.android.material.carousel;

import android.view.View;

public class CarouselLayoutManager {
    private final View recyclerView;

    public CarouselLayoutManager(View recyclerView) {
        this.recyclerView = recyclerView;
    }

    /** Asks the carousel for a new layout, which works the keylines out again for its current size. */
    public void l0() {
        recyclerView.requestLayout();
    }
}
