/*
 * Records one voice clip for the current customer, plays it back on request, and on submit copies
 * it to a timestamped file and inserts a voice row linked to a collection period. onCreate runs
 * init, bindParam, bindListener and bindData in that order. init reads the launching intent and
 * resolves the working audio path and views, bindParam takes the period IDs, and bindPeriod loads
 * the period, its task and a category to choose a colour theme. The record button's tag holds the
 * state that both record-button listeners share, and flagRecord gates submit.
 */
package com.galtedex.project.footprint.customer.spot;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cj5260.common.dal.FileDAL;
import com.cj5260.common.model.Result;
import com.umeng.analytics.MobclickAgent;
import com.galtedex.project.footprint.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import lib.control.business.MyActivity;
import lib.dal.table.FPSCategoryDAL;
import lib.dal.table.FPSCustomerPeriodExtendDAL;
import lib.dal.table.FPSCustomerTaskExtendDAL;
import lib.dal.table.FPSCustomerVoiceExtendDAL;
import lib.model.business.Customer;
import lib.model.business.Global;
import lib.model.business.User;
import lib.model.table.FPSCategory;
import lib.model.table.FPSCustomerPeriodExtend;
import lib.model.table.FPSCustomerTaskExtend;
import lib.model.table.FPSCustomerVoiceExtend;

public class VoiceActivity extends MyActivity {

	/**
	 * Used for every Toast and for resource lookups in the theme code.
	 */
	protected Context context = this;

	// Intent对象，用于传值
	protected Intent intent;

	// 返回监听
	public static final int REQUEST_CODE = 6;
	// 跳转标识
	public static final int RESULT_CODE_COMMIT = 61, RESULT_CODE_RETURN = 62,
			RESULT_CODE_ERROR = 63, RESULT_CODE_HOME = 64;

	/**
	 * Found in init; they stay null until init runs, so listeners and theming must come after it.
	 */
	private TextView tvReturn, tvTitle, tvRecord, tvCommit;

	// 传递的参数
	private String periodid = "", periodserverid = "";

	// 当前业务的基本数据：
	// 任务、业务类型、收集期
	private FPSCustomerTaskExtend task = null;
	/**
	 * Stays null unless bindPeriod finds a non-blank category ID in the task's list, in which case
	 * no theme is applied.
	 */
	private FPSCategory taskcategory = null;
	/**
	 * Loaded once in bindPeriod, and read again by local ID on submit so the row uses the stored
	 * server ID at that moment.
	 */
	private FPSCustomerPeriodExtend period = null;

	// 主题皮肤（标题和按钮）
	private int intLayoutTextColor = 0;
	/**
	 * Resource IDs set only by the category branch in bindPeriod; they remain 0 when no category
	 * is found.
	 */
	private int intButtonCircBackground = 0;
	private int intButtonTextColor = 0;

	// 录音文件在手机存储中的完整地址
	private String strVoiceFile = "";
	// 音频播放控件
	private MediaPlayer player = null;
	// 录音控件
	private MediaRecorder recorder = null;
	// 是否有录音的标识
	private Boolean flagRecord = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			// The base class must run first, and the layout must be set before init looks up views
			// by ID.
			super.onCreate(savedInstanceState);
			setContentView(R.layout.self_ac_customer_spot_voice);

			try {
				// init must come first because it assigns intent, which bindParam reads on the
				// next line. An error in any of these steps skips the remaining ones and is shown
				// as a Toast.
				init();

				bindParam(intent.getExtras());

				bindListener();

				bindData();
			} catch (Exception e) {
				// 弹出错误提示
				Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG)
						.show();
			}

		} catch (Exception e) {
			// The outer catch only logs; user-facing errors come from the inner catch.
			e.printStackTrace();
		}
	}

	@Override
	protected void onDestroy() {
		// 停止并释放掉录音控件
		if (recorder != null) {
			// A recording still running at destroy is stopped and released here, and its timing
			// event is ended to balance the onEventBegin call made when recording started.
			stopRecorder();
			// 统计录音的时间
			MobclickAgent.onEventEnd(context, "recordvoice");
		}
		// 停止并释放掉播放音频控件
		if (player != null) {
			// Playback is stopped and released so the player does not outlive the screen.
			player.stop();
			player.release();
			player = null;
		}
		super.onDestroy();
	}

	/**
	 * Results from launched screens are ignored.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intentResult) {
	}

	// 停止并释放录音控件，返回是否录到了有效的音频
	private boolean stopRecorder() {
		// MediaRecorder.stop throws a RuntimeException when no valid audio was captured, for
		// example when it is stopped right after start. That case is reported as false instead of
		// propagating.
		boolean ok = true;
		try {
			recorder.stop();
		} catch (RuntimeException e) {
			ok = false;
		}
		// Release and nulling happen whether or not stop succeeded, so later recorder != null
		// checks see no active recorder.
		recorder.release();
		recorder = null;
		return ok;
	}

	protected void init() throws Exception {
		try {

			// URL参数
			intent = getIntent();

			// 手机存储路径
			if (Environment.getExternalStorageState()
					.equals(Environment.MEDIA_MOUNTED)) {
				// 文件在手机存储空间中的本地存储地址，在Global.strFilePath下的local文件夹
				String strPath = "local" + File.separator;
				// 文件在手机存储空间中的本地存储名称：客户ID_voice
				String strFileName = Customer.strCustomerID + "_voice";
				// 文件扩展名
				String strExt = "";
				// 存储到设备上
				strVoiceFile = Environment.getExternalStorageDirectory()
						.toString()
						+ Global.strFilePath + strPath + strFileName + strExt;
			}

			// 返回按钮
			tvReturn = (TextView) findViewById(R.id.tvReturnForCustomerSpotVoiceAC);
			// 标题
			tvTitle = (TextView) findViewById(R.id.tvTitleForCustomerSpotVoiceAC);
			// 录音
			tvRecord = (TextView) findViewById(R.id.tvRecordForCustomerSpotVoiceAC);
			// 提交
			tvCommit = (TextView) findViewById(R.id.tvCommitForCustomerSpotVoiceAC);

		} catch (Exception e) {
			// Rethrown so onCreate's inner catch shows the message.
			throw e;
		}
	}

	private void bindParam(Bundle param) throws Exception {

		try {
			// Each key is read in its own try, so a failure on one leaves that field at its ""
			// default without skipping the other.
			periodid = param.getString("periodid");
		} catch (Exception e) {
		}

		try {
			periodserverid = param.getString("periodserverid");
		} catch (Exception e) {
		}

	}

	/**
	 * Must run after init, since every view reference is null before it.
	 */
	protected void bindListener() throws Exception {
		try {

			// 返回
			tvReturn.setOnClickListener(tvReturnOnClickListener);
			// 录音
			tvRecord.setOnClickListener(tvRecordOnClickListener);
			// The long click plays the recording, while the short click starts or stops recording
			// and playback.
			tvRecord.setOnLongClickListener(tvRecordOnLongClickListener);
			// 提交
			tvCommit.setOnClickListener(tvCommitOnClickListener);

		} catch (Exception e) {
			throw e;
		}
	}

	public void bindData() {

		try {
			// 业务
			bindPeriod();
		} catch (Exception e) {
			// 弹出错误提示
			Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * The server ID is tried first. The local ID is used only if that lookup gave nothing, and an
	 * empty or "NULL" period ID ends theming early.
	 */
	private void bindPeriod() throws Exception {

		try {
			// 采用服务端ID来绑定业务：
			// periodserverid不为空
			if (periodserverid != null && !periodserverid.equals("")) {
				period = FPSCustomerPeriodExtendDAL
						.getByServerID(periodserverid);
			}
			// 采用客户端ID来绑定业务：
			// period为空且periodid不为空
			if (period == null && (periodid != null && !periodid.equals(""))) {
				period = FPSCustomerPeriodExtendDAL.getByID(periodid);
			}

			// 绑定业务：
			// period不为空且ID不为空
			if (period == null || period._FP_ID.equals("")
					|| period._FP_ID.equals("NULL"))
				return;

			// 根据任务的分类来设置主题皮肤：
			// 若以C开始，去掉C后按照客户端ID来读取；
			// 否则，按照ServerID来读取
			if (period._FP_CustomerTaskID.startsWith("C")) {
				// A task reference starting with C is a local ID: "C17" becomes "17" (replace
				// removes every C) and is looked up locally. Otherwise it is treated as a server
				// ID.
				task = FPSCustomerTaskExtendDAL.getByID(period._FP_CustomerTaskID
						.replace("C", ""));
			} else {
				task = FPSCustomerTaskExtendDAL
						.getByServerID(period._FP_CustomerTaskID);
			}
			if (task == null || task._FP_ID.equals("")
					|| task._FP_ID.equals("NULL"))
				return;
			// 根据分类关联字段，来读取分类对象：
			String[] strCategoryIDs = task._FP_CategoryID.split("\\|");
			// 从后往前读取最后一个非空的分类ID（不含第一个）
			for (int i = strCategoryIDs.length - 1; i > 0; i--) {
				// Scans from the last entry down to index 1, so the first entry is never used. For
				// "|12|34" the split gives ["", "12", "34"] and "34" is chosen. For "5| " it gives
				// ["5", " "], the blank is skipped, the loop ends and no theme is applied.
				if (!strCategoryIDs[i].trim().equals("")) {
					// 采用分类的“服务器ID”读取分类对象
					taskcategory = FPSCategoryDAL
							.getByServerID(strCategoryIDs[i]);
					break;
				}
			}
			// 根据分类的Code设置颜色
			if (taskcategory != null) {
				// Each known code maps to a matching text colour, circular background and button
				// text colour. Any other code falls back to the black set.
				if (taskcategory._FP_Code.equals("black_round")) {
					this.intLayoutTextColor = R.color.self_common_selector_layout_hollow_black_text;
					this.intButtonCircBackground = R.drawable.self_common_selector_button_hollow_black_circ_bg;
					this.intButtonTextColor = R.color.self_common_selector_button_hollow_black_text;
				} else if (taskcategory._FP_Code.equals("blue_round")) {
					this.intLayoutTextColor = R.color.self_common_selector_layout_hollow_blue_text;
					this.intButtonCircBackground = R.drawable.self_common_selector_button_hollow_blue_circ_bg;
					this.intButtonTextColor = R.color.self_common_selector_button_hollow_blue_text;
				} else if (taskcategory._FP_Code.equals("cyan_round")) {
					this.intLayoutTextColor = R.color.self_common_selector_layout_hollow_cyan_text;
					this.intButtonCircBackground = R.drawable.self_common_selector_button_hollow_cyan_circ_bg;
					this.intButtonTextColor = R.color.self_common_selector_button_hollow_cyan_text;
				} else if (taskcategory._FP_Code.equals("green_round")) {
					this.intLayoutTextColor = R.color.self_common_selector_layout_hollow_green_text;
					this.intButtonCircBackground = R.drawable.self_common_selector_button_hollow_green_circ_bg;
					this.intButtonTextColor = R.color.self_common_selector_button_hollow_green_text;
				} else if (taskcategory._FP_Code.equals("orange_round")) {
					this.intLayoutTextColor = R.color.self_common_selector_layout_hollow_orange_text;
					this.intButtonCircBackground = R.drawable.self_common_selector_button_hollow_orange_circ_bg;
					this.intButtonTextColor = R.color.self_common_selector_button_hollow_orange_text;
				} else if (taskcategory._FP_Code.equals("purple_round")) {
					this.intLayoutTextColor = R.color.self_common_selector_layout_hollow_purple_text;
					this.intButtonCircBackground = R.drawable.self_common_selector_button_hollow_purple_circ_bg;
					this.intButtonTextColor = R.color.self_common_selector_button_hollow_purple_text;
				} else if (taskcategory._FP_Code.equals("red_round")) {
					this.intLayoutTextColor = R.color.self_common_selector_layout_hollow_red_text;
					this.intButtonCircBackground = R.drawable.self_common_selector_button_hollow_red_circ_bg;
					this.intButtonTextColor = R.color.self_common_selector_button_hollow_red_text;
				} else if (taskcategory._FP_Code.equals("yellow_round")) {
					this.intLayoutTextColor = R.color.self_common_selector_layout_hollow_yellow_text;
					this.intButtonCircBackground = R.drawable.self_common_selector_button_hollow_yellow_circ_bg;
					this.intButtonTextColor = R.color.self_common_selector_button_hollow_yellow_text;
				} else {
					this.intLayoutTextColor = R.color.self_common_selector_layout_hollow_black_text;
					this.intButtonCircBackground = R.drawable.self_common_selector_button_hollow_black_circ_bg;
					this.intButtonTextColor = R.color.self_common_selector_button_hollow_black_text;
				}

				// 返回按钮
				this.tvReturn
						.setBackgroundResource(this.intButtonCircBackground);
				// Colour state lists are used so pressed and normal states can differ.
				this.tvReturn.setTextColor(this.context.getResources()
						.getColorStateList(this.intButtonTextColor));
				// 标题
				this.tvTitle.setTextColor(this.context.getResources()
						.getColorStateList(this.intLayoutTextColor));
				// 录音
				this.tvRecord
						.setBackgroundResource(this.intButtonCircBackground);
				this.tvRecord.setTextColor(this.context.getResources()
						.getColorStateList(this.intButtonTextColor));
				// 提交
				this.tvCommit
						.setBackgroundResource(this.intButtonCircBackground);
				this.tvCommit.setTextColor(this.context.getResources()
						.getColorStateList(this.intButtonTextColor));
			}

		} catch (Exception e) {
			throw e;
		}

	}

	/**
	 * 返回
	 */
	private View.OnClickListener tvReturnOnClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			Intent intent = new Intent();
			setResult(RESULT_CODE_RETURN, intent);
			finish();
		}
	};

	/**
	 * 录音
	 */
	private View.OnClickListener tvRecordOnClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			try {
				// The tag encodes the button state: "0" idle, "1" recording, "2" playing.
				if (tvRecord.getTag().toString().equals("0")) {
					// 开始录音
					try {
						// Source, format and encoder must be set in this order before
						// setOutputFile and prepare, or MediaRecorder throws an illegal-state
						// error.
						recorder = new MediaRecorder();
						recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
						// 设置输出格式为默认
						recorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
						// 设置音频编码为默认
						recorder.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT);
						// 录音文件的地址，文件夹不存在则创建
						FileDAL.mkdirs(new File(strVoiceFile).getParent());
						// Every recording writes the same working path, overwriting any earlier
						// clip.
						recorder.setOutputFile(strVoiceFile);
						recorder.prepare();
						recorder.start();
						// The tag changes only after start() succeeds. If prepare or start throws,
						// the tag stays "0", the recorder is released and the error is shown.
						tvRecord.setTag("1");
						tvRecord.setText("结束");
						// 统计录音的时间
						MobclickAgent.onEventBegin(context, "recordvoice");
					} catch (Exception e) {
						if (recorder != null) {
							recorder.release();
							recorder = null;
						}
						Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG)
								.show();
					}
				} else {
					// 停止录音
					if (recorder != null
							|| tvRecord.getTag().toString().equals("1")) {
						// Only a recording that stopped cleanly enables submit. A too-short clip
						// leaves flagRecord unchanged, so an earlier good clip still counts.
						if (stopRecorder()) {
							flagRecord = true;
						} else {
							Toast.makeText(context, "录音时间太短", Toast.LENGTH_LONG)
									.show();
						}
						tvRecord.setTag("0");
						tvRecord.setText("录音");
						// 统计录音的时间
						MobclickAgent.onEventEnd(context, "recordvoice");
					} else if (tvRecord.getTag().toString().equals("2")) {
						// 停止播放
						player.stop();
						// Releasing and nulling the player lets the next long click start a fresh
						// playback.
						player.release();
						player = null;
						tvRecord.setTag("0");
						tvRecord.setText("录音");
					}
				}
			} catch (Exception e) {
				Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG)
						.show();
			}
		}
	};

	/**
	 * 播放录音
	 */
	private View.OnLongClickListener tvRecordOnLongClickListener = new View.OnLongClickListener() {
		// An active recording is stopped first so playback reads a finished file.
		public boolean onLongClick(View v) {
			// 停止录音
			if (recorder != null
					|| tvRecord.getTag().toString().equals("1")) {
				if (stopRecorder()) {
					flagRecord = true;
				}
				tvRecord.setTag("0");
				tvRecord.setText("录音");
				// 统计录音的时间
				MobclickAgent.onEventEnd(context, "recordvoice");
			}

			// 开始播放
			try {
				// A new playback starts only while no player is held. The player is dropped by
				// the click listener's stop branch, in onDestroy, or when it cannot be opened.
				if (player == null) {
					// prepare is synchronous here, so start may follow it directly.
					player = new MediaPlayer();
					player.setDataSource(strVoiceFile);
					player.prepare();
					player.start();
					tvRecord.setTag("2");
					tvRecord.setText("停止");
				}
			} catch (IOException e) {
				// On an IO failure the half-built player is released and dropped so a later long
				// click can try again.
				player.release();
				player = null;
				Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG)
						.show();
			}
			// Returning true consumes the long press so the short-click listener does not also
			// fire.
			return true;
		}
	};

	/**
	 * 提交
	 */
	private View.OnClickListener tvCommitOnClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			try {
				// 判断是否有录音
				if (!flagRecord) {
					// Submit is refused until at least one recording has stopped cleanly.
					Toast.makeText(context, "请录音……", Toast.LENGTH_LONG).show();
					return;
				}

				// 统一时间
				SimpleDateFormat dfDateTime = new SimpleDateFormat(
						"yyyy-MM-dd HH:mm:ss");
				// One Date supplies the record time, both audit times and the file-name suffix, so
				// they all match.
				Date dtNow = new Date();

				// 写数据库
				if (period == null || period._FP_ID.equals("")
						|| period._FP_ID.equals("NULL"))
					return;

				// 收集期信息
				period = FPSCustomerPeriodExtendDAL.getByID(period._FP_ID);

				// 声音对象
				FPSCustomerVoiceExtend voice = new FPSCustomerVoiceExtend();

				// An empty server ID marks the row as not yet known to the server.
				voice.FP_ServerID = "";

				// 客户ID
				voice.FP_CustomerID = Customer.strCustomerID;

				// 所属收集期
				if (period._FP_ServerID.equals("")) {
					// 采用客户端ID：收集期客户端ID加前缀C
					voice.FP_CustomerPeriodID = "C" + period._FP_ID;
				} else {
					// 采用收集期的服务器ID
					voice.FP_CustomerPeriodID = period._FP_ServerID;
				}

				// 录音时间
				voice.FP_Time = dfDateTime.format(dtNow);

				// 音频文件：需要先给音频文件添加到手机存储的“本地”文件夹中
				if (!Environment.getExternalStorageState().equals(
						Environment.MEDIA_MOUNTED)) {
					// Without mounted external storage the copy cannot happen, so submit is
					// aborted and the catch shows a Toast.
					throw new Exception();
				}
				// The working clip is copied to a unique name built from the customer ID and the
				// millisecond time, for example 123_voice_ followed by the millis. A later
				// recording then cannot overwrite a clip that was already submitted.
				try {
					// 文件在手机存储空间中的本地存储地址，在Global.strFilePath下的local文件夹
					String strPath = "local" + File.separator;
					// 文件在手机存储空间中的本地存储名称：客户ID_voice_毫秒时间戳
					String strFileName = Customer.strCustomerID + "_voice_"
							+ String.valueOf(dtNow.getTime());
					// 文件扩展名
					String strExt = "";
					// 读取设备上的文件
					File fSource = new File(strVoiceFile);
					// 复制到设备上的地址
					File fDesc = new File(Environment
							.getExternalStorageDirectory().toString()
							+ Global.strFilePath + strPath + strFileName
							+ strExt);
					// 文件夹不存在，则创建
					FileDAL.mkdirs(Environment
							.getExternalStorageDirectory().toString()
							+ Global.strFilePath + strPath);
					// 复制文件
					FileDAL.copy(fSource, fDesc);
					// 设置音频的存储路径：注意，数据库存储用"/"而不是"\"
					voice.FP_Voice = strPath.replace(File.separator, "/")
							+ strFileName + strExt;
				} catch (Exception e) {
					// Rethrown to the outer catch, which shows the message and leaves no row
					// inserted.
					throw e;
				}

				// 描述
				voice.FP_Desc = "";

				// 同步
				voice.FP_Syn = "0";

				// 记录信息
				// appendtime
				voice.FP_AppendTime = dfDateTime.format(dtNow);
				// appendip
				voice.FP_AppendIP = User.strIP;
				// appendmac
				voice.FP_AppendMAC = User.strMAC;
				// appenduserid
				voice.FP_AppendUserID = User.strUserID;
				// modifytime
				voice.FP_ModifyTime = dfDateTime.format(dtNow);
				// modifyip
				voice.FP_ModifyIP = User.strIP;
				// modifymac
				voice.FP_ModifyMAC = User.strMAC;
				// modifyuserid
				voice.FP_ModifyUserID = User.strUserID;
				// 有效
				voice.FP_Inure = "1";
				// 生效
				voice.FP_Effect = "1";

				// 保存
				Result r = FPSCustomerVoiceExtendDAL.insert(voice);

				// Only a successful insert counts the analytics event and closes with
				// RESULT_CODE_RETURN. On failure the screen stays open with the DAL's detail text.
				if (r.State) {
					// 记录成功！
					// 统计录音提交成功数
					MobclickAgent.onEvent(context, "spotbytvoice");

					Intent intent = new Intent();
					setResult(RESULT_CODE_RETURN, intent);
					finish();
				} else {
					// 弹出错误提示
					Toast.makeText(context, r.Detail, Toast.LENGTH_LONG).show();
				}
			} catch (Exception e) {
				// 弹出错误提示
				Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG)
						.show();
			}
		}
	};

}
