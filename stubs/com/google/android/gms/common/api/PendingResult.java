// Stand-in for Google Play services' PendingResult, as the wearable data layer's stand-in answers
// with it: the result is known when the call returns, so await() gives it at once.
package com.google.android.gms.common.api;

public class PendingResult<R extends Result> {

    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public R await() {
        return result;
    }
}
