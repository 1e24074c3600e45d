/*
 * Wraps a bound receiver as a no-argument callable. Invoking it casts the receiver to
 * BasePostBuilderActivity and calls finishWithResult, so a receiver of any other type throws a
 * ClassCastException.
 */
package co.pridetix.tribeinfluencer.v2.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Refers to the finishWithResult function. */
private class StartUploadFinishReference(o: Any?) :
    FunctionReferenceImpl(
        0,
        o,
        BasePostBuilderActivity::class.java,
        "finishWithResult",
        "finishWithResult()V",
        0),
    Function0<Any?> {

    override fun invoke() {
        finishUpload()
    }

    private fun finishUpload() {
        (receiver as BasePostBuilderActivity).finishWithResult()
    }
}
