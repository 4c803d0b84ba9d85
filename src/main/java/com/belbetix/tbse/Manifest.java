/*
 * Exposes the app's C2D_MESSAGE permission name as a nested string constant.
 */
package com.belbetix.tbse;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.belbetix.tbse.permission.C2D_MESSAGE";
    }
}
