/*
 * A labelled text field built as a ConstraintLayout that inflates a title, a main text view and an
 * error line, then sets them up from LabelTextView XML attributes. The two-argument constructor
 * does all setup in a fixed order: inflate, find the three children, read each attribute with a
 * fallback, apply it through a setter, and recycle the TypedArray last. After construction,
 * screens work the same children through the public setters, turn editing on or off, and show or
 * hide the error line.
 */
package com.galnetro.himcabdriver.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.textview.MaterialTextView
import com.galnetro.himcabdriver.R

class LabelTextView : ConstraintLayout {

    /**
     * Fallbacks for the labelColor and textColor attributes; setting them after construction does
     * not recolor the views.
     */
    var labelColor: Int = Color.BLACK
    var textViewColor: Int = Color.BLACK
    /**
     * Fallback for errorTextColor, overwritten with the resolved attribute value during
     * construction.
     */
    var errorColor: Int = Color.RED
    val textGravity: Int = Gravity.CENTER_VERTICAL
    private lateinit var label: MaterialTextView
    private lateinit var textView: MaterialTextView
    private lateinit var errorTextView: MaterialTextView

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        // Inflation must come first because the findViewById lookups below need the inflated
        // children.
        inflate(context, R.layout.label_textview, this)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LabelTextView)

        label = findViewById(R.id.labelTitle)
        textView = findViewById(R.id.labelview)
        errorTextView = findViewById(R.id.labelError)

        val labelText = typedArray.getString(R.styleable.LabelTextView_labelText)
        val labelTextColor = typedArray.getColor(R.styleable.LabelTextView_labelColor, labelColor)

        if (labelText != null) {
            setLabelText(labelText)
        }
        setLabelTextColor(labelTextColor)

        val text = typedArray.getString(R.styleable.LabelTextView_text)
        val textColor = typedArray.getColor(R.styleable.LabelTextView_textColor, textViewColor)
        val textViewBackground = typedArray.getDrawable(R.styleable.LabelTextView_textViewBackground)
        val textViewHint = typedArray.getString(R.styleable.LabelTextView_textViewHint)
        val endDrawable = typedArray.getDrawable(R.styleable.LabelTextView_textViewEndDrawable)
        // The fallback is the view's current height, which is 0 before any layout pass, so without
        // the attribute layoutParams.height is set to 0.
        val textViewHeight = typedArray.getDimension(R.styleable.LabelTextView_textViewHeight, textView.height.toFloat())
        // With no attribute, -1F becomes -1, the value of LayoutParams.MATCH_PARENT.
        val textViewWidth = typedArray.getDimension(R.styleable.LabelTextView_textViewWidth, -1F)
        val gravity = typedArray.getInteger(R.styleable.LabelTextView_textViewGravity, textGravity)
        // The default cap is 1000 characters, applied through a LengthFilter.
        val textViewLength = typedArray.getInt(R.styleable.LabelTextView_textViewLength, 1000)
        val textViewInputType = typedArray.getInt(R.styleable.LabelTextView_textViewInputType, InputType.TYPE_CLASS_TEXT)

        if (text != null) {
            setTextviewText(text)
        }
        setTextviewTextColor(textColor)
        setTextviewBackground(textViewBackground)
        setTextviewHint(textViewHint)
        setTextviewEndDrawable(endDrawable)
        setTextviewHeight(textViewHeight)
        setTextviewWidth(textViewWidth)
        setTextviewLength(textViewLength)
        setTextviewInputType(textViewInputType)
        textView.gravity = gravity
        errorColor = typedArray.getColor(R.styleable.LabelTextView_errorTextColor, errorColor)
        setErrorTextColor(errorColor)

        // Recycled only after every attribute has been read; the TypedArray must not be used
        // afterwards.
        typedArray.recycle()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : this(context, attrs) {

    }

    private fun setTextviewInputType(textViewInputType: Int) {
        textView.inputType = textViewInputType
    }

    private fun setTextviewLength(textViewLength: Int) {
        // Replaces any filters set by the layout with a single length cap; for example, 10 keeps
        // at most 10 characters.
        textView.filters = arrayOf<InputFilter>(LengthFilter(textViewLength))
    }

    private fun setTextviewWidth(textViewWidth: Float) {
        val layoutParams = textView.layoutParams
        layoutParams.width = textViewWidth.toInt()
        textView.layoutParams = layoutParams
    }

    private fun setTextviewHeight(textViewHeight: Float) {
        val layoutParams = textView.layoutParams
        layoutParams.height = textViewHeight.toInt()
        textView.layoutParams = layoutParams
    }

    private fun setTextviewEndDrawable(endDrawable: Drawable?) {
        // Puts the drawable on the end side (the right in left-to-right layouts) at its own size;
        // null removes it.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, endDrawable, null)
    }

    private fun setErrorTextColor(errorColor: Int) {
        errorTextView.setTextColor(errorColor)
    }

    private fun setTextviewHint(textViewHint: String?) {
        textView.hint = textViewHint
    }

    fun setTextviewBackground(textViewBackground: Drawable?) {
        textView.background = textViewBackground
    }

    fun setLabelText(text: String) {
        label.text = text
    }

    fun setLabelTextColor(color: Int) {
        label.setTextColor(color)
    }

    /**
     * A null text clears the view instead of keeping the old text.
     */
    fun setTextviewText(text : String?) {
        if (text != null) {
            textView.text = text
        } else {
            textView.text = ""
        }
    }

    fun setTextviewTextColor(color: Int) {
        // Text and hint share one color.
        textView.setTextColor(color)
        textView.setHintTextColor(color)
    }

    /**
     * color is a color resource id resolved through ContextCompat; null keeps the current text
     * color. All three flags are set together so the view can take focus from both touch and keys.
     */
    fun enableEditing(context: Context, color: Int?){
        textView.isFocusable = true
        textView.isEnabled = true
        textView.isFocusableInTouchMode = true
        if (color != null) {
            textView.setTextColor(ContextCompat.getColor(context, color))
        }
    }

    /**
     * This mirrors enableEditing: it clears the same three flags, so the view stops taking focus
     * or input.
     */
    fun disableEditing(context: Context, color: Int?){
        textView.isFocusable = false
        textView.isEnabled = false
        textView.isFocusableInTouchMode = false
        if (color != null) {
            textView.setTextColor(ContextCompat.getColor(context, color))
        }
    }

    /**
     * Always makes the error line visible; setErrorVisible with View.GONE or View.INVISIBLE hides
     * it again.
     */
    fun setErrorText(error: String) {
        errorTextView.visibility = View.VISIBLE
        errorTextView.text = error
    }

    fun setErrorVisible(visible: Int) {
        errorTextView.visibility = visible
    }

    fun getTextViewText(): String {
        return textView.text.toString()
    }

    // The same text in property form, as VehicalInfoFragment reads it.
    @get:JvmName("textViewTextValue") val textViewText: String get() = getTextViewText()

}
