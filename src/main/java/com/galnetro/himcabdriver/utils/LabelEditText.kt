/*
 * A compound form field made of a label, an editable text field and an error line, inflated from
 * label_edittext into this ConstraintLayout. The init block reads the LabelEditText styleable
 * attributes once and passes each value to the inner views through the setters, falling back to
 * the class fields or fixed defaults when an attribute is absent. After construction, callers
 * change the field through the public setters, show an error with setErrorText, and read the text
 * with getTextViewText or textViewText. The first keystroke after an error hides it again.
 */
package com.galnetro.himcabdriver.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import com.galnetro.himcabdriver.R

class LabelEditText(context: Context, attributeSet: AttributeSet? = null) : ConstraintLayout(context, attributeSet){
    /**
     * These color and editable fields only supply defaults for missing XML attributes; changing
     * them after construction changes nothing on screen.
     */
    var isEditable : Boolean = false
    var labelColor = Color.BLACK
    var textViewColor = Color.BLACK
    var errorColor = Color.RED
    val textGravity = Gravity.CENTER_VERTICAL
    private lateinit var label : MaterialTextView
    private lateinit var textView : TextInputEditText
    private lateinit var errorTextView : MaterialTextView


    init {
        // Inflates the children straight into this layout, so the findViewById calls below must
        // come after it.
        inflate(context, R.layout.label_edittext, this)
        // The array is read against the LabelEditText styleable and recycled at the end of init,
        // so it must not be used after that.
        val typedArray = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.LabelEditText
        )

        label = findViewById(R.id.title)
        textView = findViewById(R.id.edittext)
        errorTextView = findViewById(R.id.errorTextview)

        val labelTextAttribute = typedArray.getString(R.styleable.LabelEditText_label)
        val labelTextColorAttribute = typedArray.getColor(R.styleable.LabelEditText_labelColor, labelColor)
        // With no label attribute, the label keeps whatever text the layout gives it.
        labelTextAttribute?.let{setLabelText(it)}
        setLabelTextColor(labelTextColorAttribute)


        val textviewTextAttribute = typedArray.getString(R.styleable.LabelEditText_textviewText)
        val textviewTextColorAttribute = typedArray.getColor(R.styleable.LabelEditText_textviewColor, textViewColor)
        val textviewBackgroundAttribute = typedArray.getDrawable(R.styleable.LabelEditText_textviewBackground)
        val textviewHintAttribute = typedArray.getString(R.styleable.LabelEditText_textviewHint)
        val isEditableAttribute = typedArray.getBoolean(R.styleable.LabelEditText_isEditable, isEditable)
        val textviewEndDrawable = typedArray.getDrawable(R.styleable.LabelEditText_endDrawable)
        // Before layout the edit text's height is 0, so with no height attribute setTextviewHeight
        // receives 0, which a ConstraintLayout child treats as match-constraint.
        val textviewHeightAttribute = typedArray.getDimension(R.styleable.LabelEditText_textviewHeight, textView.height.toFloat())
        // The -1 default becomes ViewGroup.LayoutParams.MATCH_PARENT once converted to an int.
        val textviewWidthAttribute = typedArray.getDimension(R.styleable.LabelEditText_textviewWidth,-1f)
        // The gravity attribute is read as a raw integer of Gravity flags and defaults to
        // CENTER_VERTICAL.
        val textviewGravity = typedArray.getInteger(R.styleable.LabelEditText_textviewGravity, textGravity)
        // A limit of 1000 characters applies when the attribute is absent.
        val textviewLengthAttribute = typedArray.getInt(R.styleable.LabelEditText_textviewLength, 1000)
        // The default is multi-line text.
        val textviewInputTypeAttribute = typedArray.getInt(R.styleable.LabelEditText_textviewInputType, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)





        textviewTextAttribute?.let{setTextviewText(it)}
        // Typing clears any error shown below the field
        textView.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Acts only while the error is visible, so ordinary typing does no extra work.
                if(errorTextView.visibility == View.VISIBLE){
                    errorTextView.text = ""
                    errorTextView.visibility = View.GONE
                }

            }

            override fun afterTextChanged(s: Editable?) {}
        })
        setTextviewTextColor(textviewTextColorAttribute)
        setTextviewBackground(textviewBackgroundAttribute)
        setTextviewHint(textviewHintAttribute)
        setTextviewIsEditable(isEditableAttribute)
        setTextviewEndDrawable(textviewEndDrawable)
        setTextviewHeight(textviewHeightAttribute)
        setTextviewWidth(textviewWidthAttribute)
        setTextviewLength(textviewLengthAttribute)
        setTextviewInputType(textviewInputTypeAttribute)
        textView.gravity = textviewGravity
        errorColor = typedArray.getColor(R.styleable.LabelEditText_errorTextColor, errorColor)
        setErrorTextColor(errorColor)




        typedArray.recycle()
    }

    constructor(context: Context) : this(context, null)
    /**
     * defStyleAttr is not passed on; both secondary constructors delegate to the primary one,
     * which applies no default style.
     */
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr : Int) : this(context, attributeSet)

    private fun setTextviewInputType(textviewInputTypeAttribute: Int) {
        textView.inputType = textviewInputTypeAttribute
    }

    private fun setTextviewLength(textviewLengthAttribute: Int) {
        val maxLength = InputFilter.LengthFilter(textviewLengthAttribute)
        // This replaces the whole filters array, so any filter the layout set on the edit text is
        // dropped, and text typed or set after this point is cut to the limit.
        textView.filters = arrayOf(maxLength)
    }

    private fun setTextviewWidth(textviewWidthAttribute: Float) {
        val layoutParams = textView.layoutParams
        // The params object is assigned back because only that requests a new layout with the
        // changed width.
        layoutParams.width = textviewWidthAttribute.toInt()
        textView.layoutParams = layoutParams
    }

    private fun setTextviewHeight(textviewHeightAttribute: Float) {
        val layoutParams = textView.layoutParams
        layoutParams.height = textviewHeightAttribute.toInt()
        textView.layoutParams = layoutParams
    }

    private fun setTextviewEndDrawable(drawable: Drawable?) {
        // Uses the relative end slot, so the icon sits on the right in left-to-right layouts and
        // on the left in right-to-left ones; null removes it.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
    }
    fun setTextviewIsEditable(isEditable : Boolean){
        // Only toggles isEnabled, while enableEditing and disableEditing also set focusability and
        // can recolor the text.
        textView.isEnabled = isEditable

    }
    fun enableEditing(context: Context, color: Int?) {
        textView.isFocusable = true
        textView.isEnabled = true
        textView.isFocusableInTouchMode = true
        // color is a color resource id resolved through the given context; null keeps the current
        // text color.
        color?.let {
            textView.setTextColor(ContextCompat.getColor(context, it))
        }
    }
    fun disableEditing(context: Context, color: Int?) {
        textView.isFocusable = false
        textView.isEnabled = false
        textView.isFocusableInTouchMode = false
        color?.let {
            textView.setTextColor(ContextCompat.getColor(context, it))
        }
    }

    private fun setErrorTextColor(errorColor: Int) {
        errorTextView.setTextColor(errorColor)
    }

    private fun setTextviewHint(textviewHintAttribute: String?) {
        textView.hint = textviewHintAttribute
    }

    fun setTextviewBackground(backgroundDrawable : Drawable?){
        textView.background = backgroundDrawable
    }


    fun setLabelText(text : String){
        label.text = text
    }
    fun setLabelTextColor(color : Int){
        label.setTextColor(color)
    }
    fun setTextviewText(text : String?){
        // null clears the field instead of leaving the old text in place.
        text?.let {
            textView.setText(it)
        } ?: run {
            textView.setText("")
        }
    }
    fun setTextviewTextColor(color : Int){
        textView.setTextColor(color)
        // The hint takes the same color as the text.
        textView.setHintTextColor(color)
    }
    fun setErrorText(error : String){
        // The error stays visible until the next change to the text, when the watcher set up in
        // init clears and hides it.
        errorTextView.visibility = View.VISIBLE
        errorTextView.text = error
    }

  fun getTextViewText(): Editable? {
    // Returns the edit text's live Editable rather than a copy, so changes made to it show in the
    // field.
    return textView.text
  }

  // The same text in property form, as VehicalInfoFragment reads it.
  @get:JvmName("textViewTextValue") val textViewText: Editable? get() = getTextViewText()

}
