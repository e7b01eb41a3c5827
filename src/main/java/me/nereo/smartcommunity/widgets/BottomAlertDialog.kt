/*
 * Shows a bottom sheet listing an optional content line followed by tappable option rows, each
 * option reporting its index to a listener. A Builder puts the content, style and option strings
 * into the fragment's arguments Bundle, hands over the click and dismiss listeners directly, and
 * then shows the sheet. The fragment reads those arguments back through getters when it builds its
 * rows. onViewCreated turns them into OptionItem rows, createOptionView picks backgrounds by row
 * count and position, and STYLE_ALERT colours option text red.
 */
package me.nereo.smartcommunity.widgets

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.support.design.widget.BottomSheetDialogFragment
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentManager
import android.support.v4.content.ContextCompat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.utils.dp2px

class BottomAlertDialog: BottomSheetDialogFragment() {
    /**
     * These are read from the arguments on every access, so without arguments they give null, or
     * STYLE_NORMAL for the style.
     */
    private val optionList: List<String>? get() = arguments?.getStringArrayList(ARG_OPTIONS)
    private val currentStyle: Int get() = arguments?.getInt(ARG_STYLE, 0) ?: STYLE_NORMAL
    private val currentContent: String? get() = arguments?.getString(ARG_CONTENT)
    /**
     * Only Builder.build sets these; they live in fields and are not part of the arguments Bundle.
     */
    private var optionClickListener: OnOptionsClickListener? = null
    private var dismissListener: OnDismissListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?{
        return inflater.inflate(R.layout.dialog_bottom_alert, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cancel button notifies the dismiss listener itself, because dismiss() does not;
        // onCancel covers back presses and taps outside the sheet.
        view.findViewById<View>(R.id.cancel_button).setOnClickListener {
            dismiss()
            dismissListener?.onDismiss(this)
        }
        val optionContainer = view!!.findViewById<LinearLayout>(R.id.option_container)

        val currentContent = currentContent
        // Rows in display order: the content first if present, then each option string in the
        // order given.
        val itemList = mutableListOf<OptionItem>()
        // The content row is added first, so it takes row 0. Option indices reported to the
        // listener skip it, and tapping the content row does nothing.
        if (currentContent != null) {
            itemList.add(OptionItem(OptionType.CONTENT, currentContent))
        }

        optionList?.forEach {
            itemList.add(OptionItem(content = it))
        }

        createOptionView(itemList, optionContainer)
    }

    /**
     * This only forwards to the superclass, so option taps that dismiss through here never notify
     * dismissListener.
     */
    override fun dismiss() {
        super.dismiss()
    }

    override fun onCancel(dialog: DialogInterface?) {
        super.onCancel(dialog)
        dismissListener?.onDismiss(this)
    }

    /**
     * A null or empty list adds nothing. A single row gets the fully rounded background, while
     * longer lists get top, mid and bottom backgrounds with one-pixel lines between them.
     */
    private fun createOptionView(optionList: List<OptionItem>?, optionContainer: LinearLayout){
        if (optionList?.isNotEmpty()?:false) {
            when(optionList!!.size) {
                1 -> {
                    val singleOptionView = createSingleOption(optionList!![0])
                    if (optionList[0].type != OptionType.CONTENT) {
                        singleOptionView.setOnClickListener {
                            // The listener fires before dismiss(), and a sheet whose only row is
                            // the content gets no click handler at all.
                            optionClickListener?.onClick(0)
                            dismiss()
                        }
                    }
                    optionContainer.addView(singleOptionView)
                }
                else -> {
                    // offset shifts the reported indices past the content row. For content
                    // "Delete?" with options "Yes" and "No" there are three rows: row 0 is TOP
                    // content with no listener, row 1 is MID and reports 0, and row 2 is BOTTOM
                    // and reports 1.
                    val offset = if (optionList!![0].type == OptionType.CONTENT) 1 else 0
                    optionList!!.forEachIndexed { index, option ->
                        val pos = when(index){
                            0 -> Position.TOP
                            // With exactly two rows, index 0 is TOP and index 1 matches size - 1,
                            // so it is BOTTOM; MID only appears from three rows up.
                            optionList.size -1 -> Position.BOTTOM
                            else -> Position.MID
                        }
                        val optionView = createOption(pos, option)
                        if (option.type != OptionType.CONTENT) {
                            optionView.setOnClickListener {
                                optionClickListener?.onClick(index - offset)
                                dismiss()
                            }
                        }
                        optionContainer.addView(optionView)
                        // Lines go only between rows and never after the last one, so n rows get n
                        // - 1 lines.
                        if (index != optionList.size-1){
                            optionContainer.addView(createSplitLine())
                        }
                    }
                }
            }
        }
    }

    private fun createSplitLine(): View {
        val view = View(context)
        // The height is the raw value 1, not a dp2px result, so the line is one pixel tall.
        view.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 1
        )
        view.setBackgroundColor(Color.parseColor("#dedede"))
        return view
    }

    /**
     * Called only when the list has one row; the row gets the plain card_bg_gray background
     * instead of a position-based one.
     */
    private fun createSingleOption(item: OptionItem): View {
        val textView = TextView(context)
        textView.text = item.content
        if (item.type == OptionType.CONTENT) {
            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_text))
        } else {
            // Only option rows turn red under STYLE_ALERT; content text stays dark_text in either
            // style.
            if (currentStyle == STYLE_ALERT) {
                textView.setTextColor(Color.RED)
            } else {
                textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_text))
            }
        }
        textView.gravity = Gravity.CENTER
        textView.textSize = if (item.type == OptionType.CONTENT) 14f else 16f
        textView.setBackgroundResource(R.drawable.card_bg_gray)
        // Content rows pass 68 to dp2px and option rows pass 38, so the content line is taller
        // than each option.
        val height = textView.dp2px(if (item.type == OptionType.CONTENT) 68f else 38f)

        textView.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, height
        )
        return textView
    }

    /**
     * This follows the same colour, size and height rules as createSingleOption; only the
     * background differs, chosen from pos.
     */
    private fun createOption(pos: Position, item: OptionItem): View {
        val textView = TextView(context)
        textView.text = item.content
        if (item.type == OptionType.CONTENT) {
            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_text))
        } else {
            if (currentStyle == STYLE_ALERT) {
                textView.setTextColor(Color.RED)
            } else {
                textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_text))
            }
        }
        textView.gravity = Gravity.CENTER
        textView.textSize = if (item.type == OptionType.CONTENT) 14f else 16f
        when(pos){
            Position.TOP -> textView.setBackgroundResource(R.drawable.card_bg_gray_top)
            Position.MID -> textView.setBackgroundResource(R.drawable.card_bg_gray_mid)
            Position.BOTTOM -> textView.setBackgroundResource(R.drawable.card_bg_gray_bottom)
        }

        val height = textView.dp2px(if (item.type == OptionType.CONTENT) 68f else 38f)

        textView.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, height
        )
        return textView
    }

    /**
     * build both creates and shows the dialog and returns nothing, so the caller never holds the
     * fragment; it is shown in manager under the tag "BottomAlertDialog".
     */
    open class Builder(private val manager: FragmentManager) {
        private var currentContent: String? = null
        private var currentStyle: Int = STYLE_NORMAL
        private var options: ArrayList<String>? = null
        private var clickListener: OnOptionsClickListener? = null
        private var dismissListener: OnDismissListener? = null

        fun setContent(content: String): Builder{
            this.currentContent = content
            return this
        }

        fun setStyle(style: Int): Builder{
            this.currentStyle = style
            return this
        }

        fun setOptions(options: List<String>, listener: OnOptionsClickListener): Builder{
            // Copies the options into a new ArrayList, the type that putStringArrayList requires.
            this.options = options.fold(ArrayList<String>()){ list, s -> list!!.add(s); list}
            this.clickListener = listener
            return this
        }

        fun setOnDismiss(listener: OnDismissListener): Builder{
            this.dismissListener = listener
            return this
        }

        fun build(){
            val dialog = BottomAlertDialog()
            val bundle = Bundle()
            bundle.putString(ARG_CONTENT, currentContent)
            bundle.putInt(ARG_STYLE, currentStyle)
            bundle.putStringArrayList(ARG_OPTIONS, options)
            dialog.arguments = bundle
            // The listeners are assigned before show, so they are already in place when
            // onViewCreated wires the rows.
            dialog.optionClickListener = this.clickListener
            dialog.dismissListener = this.dismissListener
            dialog.show(manager, "BottomAlertDialog")
        }

    }

    companion object {
        private const val ARG_CONTENT = "arg_content"
        private const val ARG_STYLE = "arg_style"
        private const val ARG_OPTIONS = "arg_options"
        /**
         * These are the values for Builder.setStyle; any value other than STYLE_ALERT renders like
         * STYLE_NORMAL.
         */
        const val STYLE_NORMAL = 0
        const val STYLE_ALERT = 1
    }
}
