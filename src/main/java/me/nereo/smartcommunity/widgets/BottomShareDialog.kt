/*
 * Shows a bottom sheet from dialog_bottom_share with cancel, WeChat and QQ buttons, using the same
 * custom bottom sheet theme as the alert dialog. Each platform button first dismisses the sheet
 * and then reports its SharePlatform to the listener given through setSharePlatformClicked. With
 * no listener set, a tap only dismisses.
 */
package me.nereo.smartcommunity.widgets

import android.os.Bundle
import android.support.design.widget.BottomSheetDialogFragment
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import me.nereo.smartcommunity.R

/**
 * 底部弹出分享菜单
 */
class BottomShareDialog: BottomSheetDialogFragment() {

    /**
     * The listener is held only in this field and not in arguments, so it has to be set on this
     * instance before a button is tapped.
     */
    private var platformClicked: SharePlatformClicked? = null

    fun setSharePlatformClicked(listener: SharePlatformClicked){
        this.platformClicked = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_bottom_share, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.cancel_button).setOnClickListener {
            dismiss()
        }
        view.findViewById<View>(R.id.share_wechat).setOnClickListener {
            dismiss()
            platformClicked?.onClick(SharePlatform.WEICHAT)
        }
        view.findViewById<View>(R.id.share_qq).setOnClickListener {
            dismiss()
            platformClicked?.onClick(SharePlatform.QQ)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }
}
