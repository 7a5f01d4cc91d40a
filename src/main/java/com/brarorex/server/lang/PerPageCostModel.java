package com.brarorex.server.lang;

/**
 * A cost model where prints are calculated at a set cost per printed page.
 * Volume pricing is applied to excess prints greater than the limit of the
 * volume discount threshold.
 */
public interface PerPageCostModel {

    /**
     * Cost per printed page.
     */
    double getCostPerPage();

    /**
     * The number of pages that need to be printed before the <code>costPerPage</code> rate becomes the <code>volumeCostPerPage</code> rate
     */
    int getVolumePageLimit();

    /**
     * The discounted cost per printed page. This rate applies only when the
     * total number of pages on a job exceeds the <code>volumePageLimit</code>.
     */
    double getVolumeCostPerPage();
}
