// Small replacement for the Pinview OTP input (com.goodiebag.pinview, not served): one numeric field
// of 6 digits (the length the OTP screen checks; there are no XML attrs) that tells its listener when full.
package com.goodiebag.pinview

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout

class Pinview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    fun interface PinViewEventListener {
        fun onDataEntered(pinview: Pinview, fromUser: Boolean)
    }

    private val input = EditText(context)
    private var listener: PinViewEventListener? = null
    private var clearing = false

    /** The digits entered so far. */
    val value: String get() = input.text.toString()

    init {
        input.inputType = InputType.TYPE_CLASS_NUMBER
        input.filters = arrayOf(InputFilter.LengthFilter(PIN_LENGTH))
        input.hint = "0".repeat(PIN_LENGTH)
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!clearing && value.length == PIN_LENGTH) listener?.onDataEntered(this@Pinview, true)
            }
        })
        addView(input, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setPinViewEventListener(listener: PinViewEventListener) {
        this.listener = listener
    }

    fun clearValue() {
        clearing = true
        input.text.clear()
        clearing = false
    }

    companion object {
        const val PIN_LENGTH = 6
    }
}
