/*
 * Immutable value for a scan action: an id, an enabled flag, a label and a type, all set once in
 * the constructor.
 */
package com.brarorex.server.lang.scan;

import java.util.Objects;

public class BasicScanAction {
    private final long _id;
    private final boolean _isEnabled;
    private final String _label;
    private final String _type;

    public BasicScanAction(long id, boolean isEnabled, String label, String type) {
        _id = id;
        _isEnabled = isEnabled;
        _label = label;
        _type = type;
    }

    public long getId() {
        return _id;
    }

    public boolean isEnabled() {
        return _isEnabled;
    }

    public String getLabel() {
        return _label;
    }

    public String getType() {
        return _type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BasicScanAction)) return false;
        BasicScanAction that = (BasicScanAction) o;
        // Only the id decides equality, and hashCode hashes the same id. Two actions with equal
        // ids but different labels or types therefore count as equal in sets and maps.
        return _id == that._id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(_id);
    }
}
