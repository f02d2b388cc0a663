// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): the outcome of asking for one
// permission, or for several combined.
package com.tbruyelle.rxpermissions2;

import java.util.List;

public class Permission {
    public final String name;
    public final boolean granted;
    /** True when denied and the system would still show the dialog again (not "never ask"). */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    /** Combines results: granted if all are, rationale if any denied one has it. */
    public Permission(List<Permission> permissions) {
        StringBuilder names = new StringBuilder();
        boolean allGranted = true;
        boolean anyRationale = false;
        for (Permission p : permissions) {
            if (names.length() > 0) {
                names.append(", ");
            }
            names.append(p.name);
            allGranted &= p.granted;
            anyRationale |= !p.granted && p.shouldShowRequestPermissionRationale;
        }
        this.name = names.toString();
        this.granted = allGranted;
        this.shouldShowRequestPermissionRationale = anyRationale;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Permission)) {
            return false;
        }
        Permission other = (Permission) o;
        return granted == other.granted
                && shouldShowRequestPermissionRationale == other.shouldShowRequestPermissionRationale
                && name.equals(other.name);
    }

    @Override
    public int hashCode() {
        return (name.hashCode() * 31 + (granted ? 1 : 0)) * 31
                + (shouldShowRequestPermissionRationale ? 1 : 0);
    }

    @Override
    public String toString() {
        return "Permission{name='" + name + "', granted=" + granted
                + ", shouldShowRequestPermissionRationale=" + shouldShowRequestPermissionRationale + "}";
    }
}
