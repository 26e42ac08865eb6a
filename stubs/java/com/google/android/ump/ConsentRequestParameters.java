/* Stand-in for the User Messaging Platform (consent) SDK, which is not served here: there is no
 * consent service, so an update reports consent as not required and no form is available. Answers
 * come on the main thread through the listeners the app registers. */
package com.google.android.ump;

public class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static class Builder {
        public Builder setTagForUnderAgeOfConsent(boolean tag) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
