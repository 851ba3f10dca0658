// Plain stand-in for Play services' Task, as the sign-in stand-ins return it: always already
// complete (a result or an exception); a completion listener is called at once.
package com.google.android.gms.tasks

import android.app.Activity

class Task<TResult> private constructor(private val result: TResult?, val exception: Exception?) {

    val isSuccessful: Boolean get() = exception == null

    /** The result; throws the task's exception if it is an [exceptionType], else wraps it. */
    fun <X : Throwable> getResult(exceptionType: Class<X>): TResult? {
        val e = exception ?: return result
        if (exceptionType.isInstance(e)) throw exceptionType.cast(e)!!
        throw RuntimeException(e)
    }

    fun addOnCompleteListener(activity: Activity, listener: OnCompleteListener<TResult>): Task<TResult> {
        listener.onComplete(this)
        return this
    }

    companion object {
        @JvmStatic
        fun <T> forResult(result: T): Task<T> = Task(result, null)

        @JvmStatic
        fun <T> forException(e: Exception): Task<T> = Task(null, e)
    }
}

fun interface OnCompleteListener<TResult> {
    fun onComplete(task: Task<TResult>)
}
