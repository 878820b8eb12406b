/*
 * Recording-settings screen that mirrors values held in SaveUtil onto toggles, two range sliders
 * and an orientation radio group, and writes each change back. initView first loads the stored
 * values into the widgets and only then calls executeClick to attach listeners, so restoring the
 * initial state does not trigger them. Choosing a countdown posts on the LiveEventBus key "anim",
 * and toggling the camera posts on "functionLayout3", so screens listening on those keys can
 * react. The other controls only write to SaveUtil.
 */
package com.solnevik.luffa.ui.activity

import com.solnevik.luffa.R
import com.solnevik.luffa.base.BaseActivity
import com.solnevik.luffa.ui.view.CenterDialog
import com.solnevik.luffa.utils.SaveUtil
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.wudao.supersend.top.click
import kotlinx.android.synthetic.main.activity_setting.*

class SettingActivity : BaseActivity() {
    override fun layoutId(): Int {
        return R.layout.activity_setting
    }

    override fun initView() {
        setTop("录屏设置")
        ivWindow.isSelected = SaveUtil.floatWindow
        ivLock.isSelected = SaveUtil.lockContinue
        ivShake.isSelected = SaveUtil.shakeStop
        ivCamera.isSelected = SaveUtil.camera
        ivAudio.isSelected = SaveUtil.audio
        // Maps video 0..3 to slider stops with integer division: 1*100/3 = 33, 2*100/3 = 66,
        // 3*100/3 = 100, and 0 gives 0.
        tvVideo.setProgress((SaveUtil.video * 100 / 3).toFloat())
        // Maps frames to progress as (frames - 10) * 2, so 20 becomes 20, 30 becomes 40, 50
        // becomes 80 and 60 becomes 100.
        tvFrame.setProgress(((SaveUtil.frames - 10) * 2).toFloat())
        // Any stored orientation other than 1 checks the second option.
        if (SaveUtil.orientation == 1) {
            tvOrientation1.isChecked = true
            tvOrientation2.isChecked = false
        } else {
            tvOrientation1.isChecked = false
            tvOrientation2.isChecked = true
        }
        executeClick()
    }

    private fun executeClick() {
        tvCountDown.click {
            // The label order must match the when branches: positions 0 to 3 store delays of 0, 3,
            // 5 and 9 seconds.
            CenterDialog(this@SettingActivity)
                .builder(mutableListOf("关闭", "3秒", "5秒", "9秒"))
                .setOnClickItemListener(object : CenterDialog.OnClickItemListener {
                    override fun onItemClick(pos: Int, string: String) {
                        when (pos) {
                            0 -> SaveUtil.delayTime = 0
                            1 -> SaveUtil.delayTime = 3
                            2 -> SaveUtil.delayTime = 5
                            3 -> SaveUtil.delayTime = 9
                        }
                        // The empty-string payload carries no data; listeners on "anim" only use
                        // the event itself, which is sent after every pick.
                        LiveEventBus.get<String>("anim").post("")
                    }
                }).show()
        }
        ivWindow.click {
            // Each toggle flips its selected state first and then stores that state, so the view
            // and SaveUtil stay in step.
            ivWindow.isSelected = !ivWindow.isSelected
            SaveUtil.floatWindow = ivWindow.isSelected
        }
        ivLock.click {
            ivLock.isSelected = !ivLock.isSelected
            SaveUtil.lockContinue = ivLock.isSelected
        }
        ivShake.click {
            ivShake.isSelected = !ivShake.isSelected
            SaveUtil.shakeStop = ivShake.isSelected
        }
        ivCamera.click {
            ivCamera.isSelected = !ivCamera.isSelected
            SaveUtil.camera = ivCamera.isSelected
            // Besides saving, the camera toggle notifies listeners on "functionLayout3".
            LiveEventBus.get<String>("functionLayout3").post("")
        }
        ivAudio.click {
            ivAudio.isSelected = !ivAudio.isSelected
            SaveUtil.audio = ivAudio.isSelected
        }
        tvVideo.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(
                view: RangeSeekBar,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean
            ) {
                // Only callbacks with isFromUser false change the setting; leftValue must be
                // exactly 33, 66 or 100 to store 1, 2 or 3, and any other value, including 0,
                // stores 0.
                if (!isFromUser) {
                    if (leftValue == 33f) {
                        SaveUtil.video = 1
                    } else if (leftValue == 66f) {
                        SaveUtil.video = 2
                    } else if (leftValue == 100f) {
                        SaveUtil.video = 3
                    } else {
                        SaveUtil.video = 0
                    }
                }
            }

            override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
            }

            override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
            }

        })
        tvFrame.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(
                view: RangeSeekBar,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean
            ) {
                // This reverses the mapping in initView: progress 20, 40, 60 and 80 store 20, 30,
                // 40 and 50 frames; any other value, including progress 0, falls to the else
                // branch and stores 60.
                if (!isFromUser) {
                    if (leftValue == 20f) {
                        SaveUtil.frames = 20
                    } else if (leftValue == 40f) {
                        SaveUtil.frames = 30
                    } else if (leftValue == 60f) {
                        SaveUtil.frames = 40
                    } else if (leftValue == 80f) {
                        SaveUtil.frames = 50
                    } else {
                        SaveUtil.frames = 60
                    }
                }
            }

            override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
            }

            override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
            }

        })
        // Only the two known button ids are handled, storing orientation 1 or 2; any other
        // checkedId leaves the setting unchanged.
        tvOrientation.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.tvOrientation1 -> {
                    SaveUtil.orientation = 1
                }
                R.id.tvOrientation2 -> {
                    SaveUtil.orientation = 2
                }
            }
        }
    }


    override fun initData() {

    }

    override fun start() {

    }
}
