// Stand-in for com.mukesh.OtpView (android-otpview-pinview, not served here): a plain edit text for the code.
package com.mukesh

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class OtpView : AppCompatEditText {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
