/*
 * Wraps a Dialog built from the consent layout and sends each of its two buttons to its own
 * listener. build must run first: dialog is lateinit, so setCancelable and show throw before it.
 * The listeners may be set before or after build, because each button reads its listener only when
 * tapped.
 */
package com.wudao.supersend.viewcustom

import android.app.Dialog
import android.content.Context
import android.widget.Button
import com.solnevik.luffa.R
import com.wudao.supersend.top.click

/**
 * Asks the user to accept the user agreement and the privacy policy. Either button closes the
 * dialog before its listener is called.
 */
class ActionServicePrivateDialog {

    private lateinit var dialog: Dialog
    private var onClickListener: OnClickListener? = null
    private var onCancelListener: OnCancelListener? = null

    fun build(context: Context): ActionServicePrivateDialog {
        dialog = Dialog(context)
        dialog.setContentView(R.layout.dialog_service_private)
        // The layout must contain btnAgree and btnDisagree, or findViewById gives null and click
        // throws.
        dialog.findViewById<Button>(R.id.btnAgree).click {
            dialog.dismiss()
            onClickListener?.onClick()
        }
        dialog.findViewById<Button>(R.id.btnDisagree).click {
            dialog.dismiss()
            onCancelListener?.onClick()
        }
        return this
    }

    /**
     * With false, Back and taps outside no longer close the dialog, so only the two buttons do;
     * the splash test relies on Back leaving it open.
     */
    fun setCancelable(cancelable: Boolean): ActionServicePrivateDialog {
        dialog.setCancelable(cancelable)
        return this
    }

    fun setOnClickListener(onClickListener: OnClickListener): ActionServicePrivateDialog {
        this.onClickListener = onClickListener
        return this
    }

    fun setOnCancelListener(onCancelListener: OnCancelListener): ActionServicePrivateDialog {
        this.onCancelListener = onCancelListener
        return this
    }

    fun show() {
        dialog.show()
    }

    interface OnClickListener {
        fun onClick()
    }

    /**
     * Called only on the disagree button, never when the dialog is cancelled some other way.
     */
    interface OnCancelListener {
        fun onClick()
    }
}
