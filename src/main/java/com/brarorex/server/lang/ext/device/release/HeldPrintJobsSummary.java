/*
 * Immutable count of held print jobs together with their total pages.
 */
package com.brarorex.server.lang.ext.device.release;

import com.google.common.base.MoreObjects;

public class HeldPrintJobsSummary {

    private final int jobCount;
    private final int totalPages;

    public HeldPrintJobsSummary(int jobCount, int totalPages) {
        this.jobCount = jobCount;
        this.totalPages = totalPages;
    }

    public int getJobCount() {
        return jobCount;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public boolean hasJobs() {
        // Only a positive count means jobs are held; zero or a negative count gives false,
        // whatever totalPages says.
        return jobCount > 0;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("jobCount", jobCount)
                .add("totalPages", totalPages)
                .toString();
    }
}
