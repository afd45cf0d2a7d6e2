// Stand-in for Google Fit: the data types an app asks to use with the account.
package com.google.android.gms.fitness;

import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.fitness.data.DataType;

public final class FitnessOptions implements GoogleSignInOptionsExtension {
    public static final int ACCESS_READ = 0;

    private FitnessOptions() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * The stand-in asks for no permission, so the types are not kept.
         */
        public Builder addDataType(DataType dataType, int access) {
            return this;
        }

        public FitnessOptions build() {
            return new FitnessOptions();
        }
    }
}
