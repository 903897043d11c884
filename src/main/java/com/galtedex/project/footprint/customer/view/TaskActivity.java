/*
 * Shows one customer task: a header with its category, title, start and end and total time, and
 * below it a timeline of the task's periods drawn to scale, with icons for the
 * FPSCustomerTwitterExtend, photo, voice and position records of each period. onCreate runs init,
 * bindParam, bindListener and bindData in that order. bindTask resolves the task from whichever
 * extras are set and picks the colour scheme that the timeline reuses. bindPeroidList queries a
 * page of periods on a worker thread and hands the drawing to hdMain.post, and the touch listener
 * asks for further pages. An FP_ID cursor, the timeline edge dates and dtSpots carry state from
 * one period and page to the next.
 */
package com.galtedex.project.footprint.customer.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.cj5260.common.dal.ResultDAL;
import com.cj5260.common.dal.StringDAL;
import com.cj5260.common.dal.SystemDAL;
import com.cj5260.common.dal.UnitDAL;
import com.cj5260.common.model.Result;
import com.umeng.analytics.MobclickAgent;
import com.galtedex.project.footprint.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import lib.control.business.MyActivity;
import lib.dal.table.FPSCategoryDAL;
import lib.dal.table.FPSCustomerPeriodExtendDAL;
import lib.dal.table.FPSCustomerPhotoExtendDAL;
import lib.dal.table.FPSCustomerPositionExtendDAL;
import lib.dal.table.FPSCustomerTaskExtendDAL;
import lib.dal.table.FPSCustomerTwitterExtendDAL;
import lib.dal.table.FPSCustomerVoiceExtendDAL;
import lib.model.business.Customer;
import lib.model.table.FPSCategory;
import lib.model.table.FPSCustomerPeriodExtend;
import lib.model.table.FPSCustomerPhotoExtend;
import lib.model.table.FPSCustomerPositionExtend;
import lib.model.table.FPSCustomerTaskExtend;
import lib.model.table.FPSCustomerTwitterExtend;
import lib.model.table.FPSCustomerVoiceExtend;

public class TaskActivity extends MyActivity {

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

	}

	/**
	 * Result codes handed back to the activity that started this one; of these, the shown code
	 * only sends RESULT_CODE_RETURN, from the return button.
	 */
	public static final int RESULT_CODE_COMMIT = 91;
	public static final int RESULT_CODE_RETURN = 92;
	public static final int RESULT_CODE_ERROR = 93;

	public static final int RESULT_CODE_HOME = 94;

	/**
	 * Request code passed with the share intent to startActivityForResult.
	 */
	public static final int REQUEST_CODE = 9;

	/**
	 * The field initializer runs at construction, so context refers to the activity itself; every
	 * helper and listener uses it for views, resources and toasts.
	 */
	protected Context context = TaskActivity.this;
	/**
	 * Set in init from getIntent; bindParam reads its extras, so init must run first.
	 */
	protected Intent intent;

	private TextView tvReturn;
	private TextView tvShare;
	private TextView tvTaskCategory;
	private TextView tvTaskTitle;
	private TextView tvTaskTime;
	private TextView tvTaskStartTime;
	private TextView tvTaskTimeSep;
	private TextView tvTaskEndTime;
	/**
	 * One format both parses the stored times, after '/' is turned into '-', and writes the period
	 * times on screen, so stored times must match it to the second.
	 */
	private SimpleDateFormat dfDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	private ScrollView svPeroidList;
	private LinearLayout llPeroidList;

	/**
	 * Identifiers of what to show, taken from the extras; an empty string or null means not given.
	 * bindTask may overwrite taskid with a local task id taken from a period.
	 */
	private String taskid = "";
	private String taskserverid = "";
	private String periodid = "";
	private String periodserverid = "";
	/**
	 * The resolved task and its most specific category; both stay null when nothing resolves,
	 * which leaves the header at its layout defaults and the period list empty.
	 */
	private FPSCustomerTaskExtend task = null;
	private FPSCategory taskcategory = null;

	/**
	 * Colour resources chosen from the category code in bindTask; they stay 0 when the task has no
	 * category, and bindTask then applies none of them.
	 */
	private int intLayoutTextColor = 0;
	private int intButtonCircBackground = 0;
	private int intButtonTextColor = 0;

	/**
	 * Background colour of each period block. It stays 0, fully transparent, without a category,
	 * and its blue channel also sets the grey level of the period texts.
	 */
	private int cTaskCategory = 0;

	/**
	 * Timeline scale: intSpanTimeHoursHeight pixels stand for intSpanTimeHours hours. bindData
	 * resets the height to twice the screen height, so on a 1920 px screen 24 hours take 3840 px
	 * and one hour takes 160 px. intSpotHeight is the extra height for each distinct item
	 * timestamp.
	 */
	private int intSpanTimeHours = 24;
	private int intSpanTimeHoursHeight = 2000;
	private int intSpotHeight = 50;

	/**
	 * Timeline edges carried between pages. dtPeroidListStart is the start of the lowest period
	 * drawn so far, the point the next, older period hangs from. init sets both edges to the
	 * sentinel time that means nothing is drawn yet.
	 */
	Date dtPeroidListStart = new Date();
	Date dtPeroidListEnd = new Date();
	/**
	 * FP_ID paging cursor: 0 before the first page and afterwards the lowest FP_ID seen; later
	 * pages only ask for rows below it.
	 */
	private int intPeroidListIDEnd = 0;
	/**
	 * Scroll offset at the previous touch release, compared against by the touch listener.
	 */
	private int intPeroidListLastY = 0;
	/**
	 * Sends RESULT_CODE_RETURN with an empty intent and closes, so no extras go back to the
	 * caller.
	 */
	private OnClickListener tvReturnOnClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent intent = new Intent();
			setResult(RESULT_CODE_RETURN, intent);
			finish();
		}
	};

	private OnClickListener tvShareOnClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent shareIntent = new Intent();
			shareIntent.setAction(Intent.ACTION_SEND);
			// The shared text is built from what the header views already show, so it reflects
			// whatever bindTask wrote there, including empty views when no task resolved.
			shareIntent.putExtra(Intent.EXTRA_TEXT,
					tvTaskStartTime.getText().toString() + "—" + tvTaskEndTime.getText().toString() + " 我在" + tvTaskCategory.getText().toString() + " " + tvTaskTitle.getText().toString());
			shareIntent.setType("text/plain");
			startActivityForResult(shareIntent, REQUEST_CODE);
		}
	};

	// Loads the next page of periods when the user releases the scroll view at the same position twice
	private OnTouchListener svPeroidListOnTouchListener = new OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// Only releases count. A release at a new offset just records it. Another release at
			// that same offset loads a page, and because the offset is kept, each further release
			// there loads again. At offset 0 nothing loads.
			if (event.getAction() == MotionEvent.ACTION_UP) {
				if (intPeroidListLastY == svPeroidList.getScrollY()) {
					if (intPeroidListLastY != 0) {
						bindPeroidList();
					}
				} else {
					intPeroidListLastY = svPeroidList.getScrollY();
				}
			}
			// Returning false leaves the event to the ScrollView, so it still scrolls normally.
			return false;
		}
	};

	/**
	 * The four item listeners each open the detail activity for one item. The icon's tag holds the
	 * item's local FP_ID, set in the matching bind*List method, and it is passed on as a string
	 * extra.
	 */
	private OnClickListener TwitterInfoOnClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(context, TwitterActivity.class);
			intent.putExtra("twitterid", String.valueOf(v.getTag()));
			startActivity(intent);
		}
	};

	private OnClickListener PhotoInfoOnClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(context, PhotoActivity.class);
			intent.putExtra("photoid", String.valueOf(v.getTag()));
			startActivity(intent);
		}
	};

	private OnClickListener VoiceInfoOnClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(context, VoiceActivity.class);
			intent.putExtra("voiceid", String.valueOf(v.getTag()));
			startActivity(intent);
		}
	};

	private OnClickListener PositionInfoOnClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(context, PositionActivity.class);
			intent.putExtra("positionid", String.valueOf(v.getTag()));
			startActivity(intent);
		}
	};

	/**
	 * Every distinct item timestamp drawn so far, across all periods and pages; it is never
	 * cleared. A new key adds intSpotHeight to the block being built, and keys between an item and
	 * its period end push that item's icon down. Keys are parsed Date values, so equal times from
	 * different item kinds share one key.
	 */
	private HashMap<Date, ArrayList<View>> dtSpots = new HashMap<Date, ArrayList<View>>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.self_ac_customer_view_task);
			try {
				init();
				bindParam(intent.getExtras());
				bindListener();
				bindData();
			} catch (Exception ex) {
				Toast.makeText(context, ex.getMessage(), Toast.LENGTH_LONG).show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	protected void init() throws Exception {
		try {
			// Both edges start at the sentinel time, which the period drawing checks before
			// setting them from the first period.
			dtPeroidListStart = dfDateTime.parse("1900-01-01 00:00:00");
			dtPeroidListEnd = dfDateTime.parse("1900-01-01 00:00:00");
			intent = getIntent();
			tvReturn = (TextView) findViewById(R.id.tvReturnForCustomerViewTaskAC);
			tvShare = (TextView) findViewById(R.id.tvShareForCustomerViewTaskAC);
			tvTaskCategory = (TextView) findViewById(R.id.tvTaskCategoryForCustomerViewTaskAC);
			tvTaskTitle = (TextView) findViewById(R.id.tvTaskTitleForCustomerViewTaskAC);
			tvTaskStartTime = (TextView) findViewById(R.id.tvTaskStartTimeForCustomerViewTaskAC);
			tvTaskTimeSep = (TextView) findViewById(R.id.tvTaskTimeSepForCustomerViewTaskAC);
			tvTaskEndTime = (TextView) findViewById(R.id.tvTaskEndTimeForCustomerViewTaskAC);
			tvTaskTime = (TextView) findViewById(R.id.tvTaskTimeForCustomerViewTaskAC);
			svPeroidList = (ScrollView) findViewById(R.id.svPeroidListForCustomerViewTaskAC);
			llPeroidList = (LinearLayout) findViewById(R.id.llPeroidListForCustomerViewTaskAC);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Each extra is read in its own try, so a null bundle leaves all four fields at their initial
	 * empty strings instead of failing. A missing key makes getString return null, which bindTask
	 * treats like empty.
	 */
	private void bindParam(Bundle param) throws Exception {
		try {
			taskid = param.getString("taskid");
		} catch (Exception e) {
			;
		}
		try {
			taskserverid = param.getString("taskserverid");
		} catch (Exception e) {
			;
		}
		try {
			periodid = param.getString("periodid");
		} catch (Exception e) {
			;
		}
		try {
			periodserverid = param.getString("periodserverid");
		} catch (Exception e) {
			;
		}
	}

	protected void bindListener() throws Exception {
		try {
			tvReturn.setOnClickListener(tvReturnOnClickListener);
			tvShare.setOnClickListener(tvShareOnClickListener);
			svPeroidList.setOnTouchListener(svPeroidListOnTouchListener);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Must run only once per activity: intSpotHeight is converted in place, so a second call would
	 * convert the already converted value again. bindTask runs before bindPeroidList because the
	 * period query reads task and the drawing reads cTaskCategory.
	 */
	public void bindData() {
		try {
			intSpotHeight = UnitDAL.getPX(context, intSpotHeight);
			intSpanTimeHoursHeight = SystemDAL.getScreenHeight(context) * 2;
			bindTask();
			bindPeroidList();
			MobclickAgent.onEvent(context, "viewtask");
		} catch (Exception ex) {
			Toast.makeText(context, ex.getMessage(), Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Resolves the task from four sources in a fixed order, each tried only while task is still
	 * null: the period by server id, the period by local id, the task by server id, the task by
	 * local id. A period whose task reference begins with 'C' points at a local task, so only
	 * taskid is set and the fourth step loads it; a taskserverid extra still wins in the third
	 * step.
	 */
	private void bindTask() throws Exception {
		try {
			if (task == null) {
				if ((periodserverid != null && !periodserverid.equals(""))) {
					FPSCustomerPeriodExtend modelFPSCustomerPeriodExtend = FPSCustomerPeriodExtendDAL.getByServerID(periodserverid);
					// A period row counts as found only when its FP_ID is neither empty nor the
					// text NULL; the same test guards the task further down.
					if (modelFPSCustomerPeriodExtend != null && !modelFPSCustomerPeriodExtend._FP_ID.equals("NULL") && !modelFPSCustomerPeriodExtend._FP_ID.equals("")) {
						if (modelFPSCustomerPeriodExtend._FP_CustomerTaskID.startsWith("C")) {
							// replace removes every 'C' in the reference, so 'C15' gives taskid
							// '15'.
							taskid = modelFPSCustomerPeriodExtend._FP_CustomerTaskID.replace("C", "");
						} else {
							task = FPSCustomerTaskExtendDAL.getByServerID(modelFPSCustomerPeriodExtend._FP_CustomerTaskID);
						}
					}
				}
			}
			if (task == null) {
				if ((periodid != null && !periodid.equals(""))) {
					FPSCustomerPeriodExtend modelFPSCustomerPeriodExtend = FPSCustomerPeriodExtendDAL.getByID(periodid);
					if (modelFPSCustomerPeriodExtend != null && !modelFPSCustomerPeriodExtend._FP_ID.equals("NULL") && !modelFPSCustomerPeriodExtend._FP_ID.equals("")) {
						if (modelFPSCustomerPeriodExtend._FP_CustomerTaskID.startsWith("C")) {
							taskid = modelFPSCustomerPeriodExtend._FP_CustomerTaskID.replace("C", "");
						} else {
							task = FPSCustomerTaskExtendDAL.getByServerID(modelFPSCustomerPeriodExtend._FP_CustomerTaskID);
						}
					}
				}
			}
			if (task == null) {
				if ((taskserverid != null && !taskserverid.equals(""))) {
					task = FPSCustomerTaskExtendDAL.getByServerID(taskserverid);
				}
			}
			if (task == null) {
				if ((taskid != null && !taskid.equals(""))) {
					task = FPSCustomerTaskExtendDAL.getByID(taskid);
				}
			}
			// With no resolved task the header keeps its layout defaults and the method returns
			// normally.
			if (task != null && !task._FP_ID.equals("NULL") && !task._FP_ID.equals("")) {
				// The most specific category is the last non-empty entry after the first one
				String[] strCategoryIDs = task._FP_CategoryID.split("\\|");
				// The loop stops at index 1, so index 0 is never used. split drops trailing empty
				// strings, so '|12|34|' yields '', '12', '34' and category '34' is loaded. A value
				// without '|' leaves taskcategory null.
				for (int i = strCategoryIDs.length - 1; i > 0; i--) {
					if (!strCategoryIDs[i].trim().equals("")) {
						taskcategory = FPSCategoryDAL.getByServerID(strCategoryIDs[i]);
						break;
					}
				}
				// Without a category, none of the colour resources are applied and cTaskCategory
				// stays transparent.
				if (taskcategory != null) {
					tvTaskCategory.setText(taskcategory._FP_Name);
					// Each known code picks matching selector resources and a period background in
					// that colour at alpha 150 of 255, which is semi-transparent. An unknown code
					// falls back to the black resources with an opaque black background.
					if (taskcategory._FP_Code.equals("black_round")) {
						intLayoutTextColor = R.color.self_common_selector_layout_hollow_black_text;
						intButtonCircBackground = R.drawable.self_common_selector_button_hollow_black_circ_bg;
						intButtonTextColor = R.color.self_common_selector_button_hollow_black_text;
						cTaskCategory = Color.argb(150, 0, 0, 0);
					} else if (taskcategory._FP_Code.equals("blue_round")) {
						intLayoutTextColor = R.color.self_common_selector_layout_hollow_blue_text;
						intButtonCircBackground = R.drawable.self_common_selector_button_hollow_blue_circ_bg;
						intButtonTextColor = R.color.self_common_selector_button_hollow_blue_text;
						cTaskCategory = Color.argb(150, 0, 0, 255);
					} else if (taskcategory._FP_Code.equals("cyan_round")) {
						intLayoutTextColor = R.color.self_common_selector_layout_hollow_cyan_text;
						intButtonCircBackground = R.drawable.self_common_selector_button_hollow_cyan_circ_bg;
						intButtonTextColor = R.color.self_common_selector_button_hollow_cyan_text;
						cTaskCategory = Color.argb(150, 0, 126, 255);
					} else if (taskcategory._FP_Code.equals("green_round")) {
						intLayoutTextColor = R.color.self_common_selector_layout_hollow_green_text;
						intButtonCircBackground = R.drawable.self_common_selector_button_hollow_green_circ_bg;
						intButtonTextColor = R.color.self_common_selector_button_hollow_green_text;
						cTaskCategory = Color.argb(150, 0, 255, 0);
					} else if (taskcategory._FP_Code.equals("orange_round")) {
						intLayoutTextColor = R.color.self_common_selector_layout_hollow_orange_text;
						intButtonCircBackground = R.drawable.self_common_selector_button_hollow_orange_circ_bg;
						intButtonTextColor = R.color.self_common_selector_button_hollow_orange_text;
						cTaskCategory = Color.argb(150, 255, 165, 0);
					} else if (taskcategory._FP_Code.equals("purple_round")) {
						intLayoutTextColor = R.color.self_common_selector_layout_hollow_purple_text;
						intButtonCircBackground = R.drawable.self_common_selector_button_hollow_purple_circ_bg;
						intButtonTextColor = R.color.self_common_selector_button_hollow_purple_text;
						cTaskCategory = Color.argb(150, 139, 0, 255);
					} else if (taskcategory._FP_Code.equals("red_round")) {
						intLayoutTextColor = R.color.self_common_selector_layout_hollow_red_text;
						intButtonCircBackground = R.drawable.self_common_selector_button_hollow_red_circ_bg;
						intButtonTextColor = R.color.self_common_selector_button_hollow_red_text;
						cTaskCategory = Color.argb(150, 255, 0, 0);
					} else if (taskcategory._FP_Code.equals("yellow_round")) {
						intLayoutTextColor = R.color.self_common_selector_layout_hollow_yellow_text;
						intButtonCircBackground = R.drawable.self_common_selector_button_hollow_yellow_circ_bg;
						intButtonTextColor = R.color.self_common_selector_button_hollow_yellow_text;
						cTaskCategory = Color.argb(150, 255, 255, 0);
					} else {
						intLayoutTextColor = R.color.self_common_selector_layout_hollow_black_text;
						intButtonCircBackground = R.drawable.self_common_selector_button_hollow_black_circ_bg;
						intButtonTextColor = R.color.self_common_selector_button_hollow_black_text;
						cTaskCategory = Color.rgb(0, 0, 0);
					}
					// getColorStateList resolves selector resources, so these views change colour
					// with their pressed or enabled state.
					tvReturn.setBackgroundResource(intButtonCircBackground);
					tvReturn.setTextColor(context.getResources().getColorStateList(intButtonTextColor));
					tvShare.setBackgroundResource(intButtonCircBackground);
					tvShare.setTextColor(context.getResources().getColorStateList(intButtonTextColor));
					tvTaskCategory.setTextColor(context.getResources().getColorStateList(intLayoutTextColor));
					tvTaskTitle.setTextColor(context.getResources().getColorStateList(intLayoutTextColor));
					tvTaskStartTime.setTextColor(context.getResources().getColorStateList(intLayoutTextColor));
					tvTaskTimeSep.setTextColor(context.getResources().getColorStateList(intLayoutTextColor));
					tvTaskEndTime.setTextColor(context.getResources().getColorStateList(intLayoutTextColor));
					tvTaskTime.setTextColor(context.getResources().getColorStateList(intLayoutTextColor));
				}
				// An empty title is replaced by a fixed placeholder text.
				if (task._FP_Title.equals("")) {
					tvTaskTitle.setText("无标题");
				} else {
					tvTaskTitle.setText(task._FP_Title);
				}
				tvTaskStartTime.setText(task._FP_StartTime);
				// A running task shows the stored span (its earlier periods) plus the seconds since its
				// open period's start, as the main screen counts. With a span of 3600 and a period
				// opened 30 minutes ago, that is 5400 s, shown as "共用1小时30分钟0秒钟".
				if (task._FP_EndTime.replace("/", "-").equals("1900-01-01 00:00:00")) {
					tvTaskEndTime.setText("未结束");
					// Fetches only the latest effective period of the task, matched by either its
					// server id or its 'C'-prefixed local id. An empty server id is replaced by
					// -1, so rows with an empty reference are not picked up through it.
					ArrayList<FPSCustomerPeriodExtend> modelFPSCustomerPeriodExtends = FPSCustomerPeriodExtendDAL.getByWhere(false, "FP_Effect = ? and FP_Inure = ? and (FP_CustomerTaskID = ? or FP_CustomerTaskID = ?)",
							new String[] { "1", "1", task._FP_ServerID.equals("") ? "-1" : task._FP_ServerID, "C" + task._FP_ID }, "", "", "FP_StartTime DESC", 0, 1);
					// The task counts as open only when that latest period exists and still has
					// the sentinel end time.
					boolean blOpen = modelFPSCustomerPeriodExtends.size() > 0 && modelFPSCustomerPeriodExtends.get(0)._FP_EndTime.replace("/", "-").equals("1900-01-01 00:00:00");
					// An empty stored span counts as 0 seconds. A non-numeric span makes
					// Long.valueOf throw, and the message ends up in bindData's toast.
					tvTaskTime.setText(getTime(Long.valueOf(task._FP_TimeSpan.equals("") ? "0" : task._FP_TimeSpan)
							+ (blOpen ? ((new Date()).getTime() - dfDateTime.parse(modelFPSCustomerPeriodExtends.get(0)._FP_StartTime.replace("/", "-")).getTime()) / 1000 : 0)));
				} else {
					// A finished task shows the stored span alone, with nothing added for the
					// present.
					tvTaskEndTime.setText(task._FP_EndTime);
					tvTaskTime.setText(getTime(Long.valueOf(task._FP_TimeSpan.equals("") ? "0" : task._FP_TimeSpan)));
				}
			}
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Disables the scroll view and starts a new thread for each page; the posted drawing
	 * re-enables it. Calls come from bindData and from the touch listener.
	 */
	public void bindPeroidList() {
		try {
			svPeroidList.setEnabled(false);
			new Thread(bindPeroidListRunnable).start();
		} catch (Exception ex) {
			Toast.makeText(context, ex.getMessage(), Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * One Runnable instance serves every page, so its result field keeps the last page until the
	 * next run overwrites it.
	 */
	private Runnable bindPeroidListRunnable = new Runnable() {
		// Starts as a failure, so nothing is drawn unless the query replaces it.
		private Result result = ResultDAL.defeat(1);

		public void run() {
			try {
				// On the first page the cursor is 0 and the condition reads '1 = 1 or FP_ID < 0',
				// which lets every row through. Later it reads '1 = 2 or FP_ID < cursor', so only
				// rows below the cursor return. Rows come newest start first, in a page bounded by
				// the 0, 10 arguments.
				String strWhere = "FP_Effect = ? and FP_Inure = ? and FP_CustomerID = ? and (FP_CustomerTaskID = ? or FP_CustomerTaskID = ?) and (" + (intPeroidListIDEnd == 0 ? "1 = 1" : "1 = 2") + " or FP_ID < ?)";
				// Task references are matched both ways, as in bindTask, and rows are also limited
				// to Customer.strCustomerID. With task null this line throws, and the result
				// becomes a failure.
				String[] strWheres = { "1", "1", Customer.strCustomerID, task._FP_ServerID.equals("") ? "-1" : task._FP_ServerID, "C" + task._FP_ID, String.valueOf(intPeroidListIDEnd) };
				ArrayList<FPSCustomerPeriodExtend> modelFPSCustomerPeriodExtends = FPSCustomerPeriodExtendDAL.getByWhere(false, strWhere, strWheres, "", "", "FP_StartTime DESC", 0, 10);
				// The cursor only moves down. It takes the FP_ID of the page's last row (the
				// earliest start time), and only when that is lower than the current cursor or the
				// cursor is still 0.
				if (modelFPSCustomerPeriodExtends.size() > 0 && (intPeroidListIDEnd == 0 || intPeroidListIDEnd > StringDAL.toInteger(modelFPSCustomerPeriodExtends.get(modelFPSCustomerPeriodExtends.size() - 1)._FP_ID))) {
					intPeroidListIDEnd = StringDAL.toInteger(modelFPSCustomerPeriodExtends.get(modelFPSCustomerPeriodExtends.size() - 1)._FP_ID);
				}
				// The row count is passed as the first argument of success, and the UI side draws
				// only when that count is above 0, so an empty page changes nothing on screen.
				result = ResultDAL.success(modelFPSCustomerPeriodExtends.size(), "", modelFPSCustomerPeriodExtends);
			} catch (Exception ex) {
				result = ResultDAL.defeat(1, ex.getMessage());
			}
			// All view work happens inside the posted Runnable; the worker thread only queries and
			// sets the cursor and the result.
			hdMain.post(new Runnable() {
				public void run() {
					try {
						if (result.State) {
							if (result.Code > 0) {
								try {
									ArrayList<FPSCustomerPeriodExtend> modelFPSCustomerPeriodExtends = (ArrayList<FPSCustomerPeriodExtend>) result.Data;
									for (FPSCustomerPeriodExtend modelFPSCustomerPeriodExtend : modelFPSCustomerPeriodExtends) {
										// A period that fails to parse or draw is skipped by the
										// catch below, and the periods after it are still drawn.
										try {
											// For each period: take its start and use now as the
											// end while it is still open. Then draw a spacer for
											// any gap up to the period above, and then the block
											// itself; both heights are proportional to their
											// durations.
											Date dtPeriodStartTimeTMP = dfDateTime.parse(modelFPSCustomerPeriodExtend._FP_StartTime.replace("/", "-"));
											// Only the first period ever drawn sets the edges;
											// after that dtPeroidListStart moves down with each
											// spacer and block.
											if (dfDateTime.format(dtPeroidListStart).equals("1900-01-01 00:00:00")) {
												dtPeroidListStart = dtPeriodStartTimeTMP;
											}
											if (dfDateTime.format(dtPeroidListEnd).equals("1900-01-01 00:00:00")) {
												dtPeroidListEnd = dtPeriodStartTimeTMP;
											}
											Date dtPeriodEndTimeTMP = dtPeroidListEnd;
											if (modelFPSCustomerPeriodExtend._FP_EndTime.replace("/", "-").equals("1900-01-01 00:00:00")) {
												dtPeriodEndTimeTMP = new Date();
											} else {
												dtPeriodEndTimeTMP = dfDateTime.parse(modelFPSCustomerPeriodExtend._FP_EndTime.replace("/", "-"));
											}
											int height = 0;
											// Fill the gap between this period and the previously drawn one
											if (dtPeroidListStart.after(dtPeriodEndTimeTMP)) {
												// Example at 3840 px per 24 hours: the period above
												// started at 10:00 and this one ended at 09:30, so
												// the spacer is 3840 * 1800000 / 86400000 = 80 px.
												// 3600000 * 24 is 86400000, which still fits in an
												// int.
												height = (int) ((float) intSpanTimeHoursHeight * (dtPeroidListStart.getTime() - dtPeriodEndTimeTMP.getTime()) / (3600000 * intSpanTimeHours));
												LinearLayout llNull = new LinearLayout(context);
												LinearLayout.LayoutParams lllpTMP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
												llPeroidList.addView(llNull, lllpTMP);
												// Moving the edge to this period's end makes the
												// block below start exactly under the spacer.
												dtPeroidListStart = dtPeriodEndTimeTMP;
											}
											// Block height before items: a 90-minute period at the
											// same scale is 3840 * 5400000 / 86400000 = 240 px. An
											// open period reaches up to the current time.
											height = (int) ((float) intSpanTimeHoursHeight * (dtPeriodEndTimeTMP.getTime() - dtPeriodStartTimeTMP.getTime()) / (3600000 * intSpanTimeHours));
											RelativeLayout rlPeriod = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.self_vw_customer_task_period, null);
											rlPeriod.setBackgroundColor(cTaskCategory);
											TextView tvPeriodEndTime = (TextView) rlPeriod.findViewById(R.id.tvEndTimeForCustomerTaskPeriodView);
											// All three texts use 255 minus the background's blue
											// channel as a grey level: a blue background, blue
											// 255, gives black text, while red, black and the
											// transparent default, blue 0, give white.
											tvPeriodEndTime.setTextColor(Color.rgb(255 - Color.blue(cTaskCategory), 255 - Color.blue(cTaskCategory), 255 - Color.blue(cTaskCategory)));
											tvPeriodEndTime.setText(dfDateTime.format(dtPeriodEndTimeTMP));
											TextView tvPeriodStartTime = (TextView) rlPeriod.findViewById(R.id.tvStartTimeForCustomerTaskPeriodView);
											tvPeriodStartTime.setTextColor(Color.rgb(255 - Color.blue(cTaskCategory), 255 - Color.blue(cTaskCategory), 255 - Color.blue(cTaskCategory)));
											tvPeriodStartTime.setText(dfDateTime.format(dtPeriodStartTimeTMP));
											TextView tvPeriodTime = (TextView) rlPeriod.findViewById(R.id.tvTimeForCustomerTaskPeriodView);
											tvPeriodTime.setTextColor(Color.rgb(255 - Color.blue(cTaskCategory), 255 - Color.blue(cTaskCategory), 255 - Color.blue(cTaskCategory)));
											// The duration is computed from the two texts just
											// written, so it counts whole seconds and carries the
											// prefix of the two-argument getTime.
											tvPeriodTime.setText(getTime(dfDateTime.parse(tvPeriodStartTime.getText().toString()), dfDateTime.parse(tvPeriodEndTime.getText().toString())));
											// Each helper adds its icons to the block and returns
											// the height grown by intSpotHeight for each new
											// timestamp. A timestamp shared across item kinds adds
											// height only in the first of these four calls that
											// meets it.
											height = bindTwitterList(modelFPSCustomerPeriodExtend, rlPeriod, dtPeriodEndTimeTMP, height);
											height = bindPhotoList(modelFPSCustomerPeriodExtend, rlPeriod, dtPeriodEndTimeTMP, height);
											height = bindVoiceList(modelFPSCustomerPeriodExtend, rlPeriod, dtPeriodEndTimeTMP, height);
											height = bindPositionList(modelFPSCustomerPeriodExtend, rlPeriod, dtPeriodEndTimeTMP, height);
											LinearLayout.LayoutParams lllpTMP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
											llPeroidList.addView(rlPeriod, lllpTMP);
											// The next, older period is measured from this block's
											// start.
											dtPeroidListStart = dtPeriodStartTimeTMP;
										} catch (Exception ex2) {
										}
									}
								} catch (Exception ex1) {
									throw ex1;
								}
							}
						} else if (task != null) {
							// An unresolved task leaves the list empty without a message, as bindTask leaves the header.
							Toast.makeText(context, result.Detail, Toast.LENGTH_LONG).show();
						}
					} catch (Exception ex) {
						Toast.makeText(context, ex.getMessage(), Toast.LENGTH_LONG).show();
					} finally {
						// Re-enabled in finally, so a failed page does not leave the list
						// disabled.
						svPeroidList.setEnabled(true);
					}
				}
			});
		}
	};

	/**
	 * Draws one icon for each FPSCustomerTwitterExtend row of the period, matched by the period's
	 * server id or its 'C'-prefixed local id, and returns the block height grown for each
	 * timestamp not seen before. The photo, voice and position helpers follow the same steps with
	 * other icons, columns, sizes and offsets.
	 */
	private int bindTwitterList(FPSCustomerPeriodExtend modelFPSCustomerPeriodExtend, RelativeLayout rlPeriod, Date dtPeriodEndTime, int height) throws Exception {
		try {
			String strWhere = "FP_Effect = ? and FP_Inure = ? and FP_CustomerID = ? and (FP_CustomerPeriodID = ? or FP_CustomerPeriodID = ?)";
			String[] strWheres = { "1", "1", Customer.strCustomerID, modelFPSCustomerPeriodExtend._FP_ServerID, "C" + modelFPSCustomerPeriodExtend._FP_ID };
			ArrayList<FPSCustomerTwitterExtend> modelFPSCustomerTwitterExtends = FPSCustomerTwitterExtendDAL.getByWhere(false, strWhere, strWheres, "", "", "FP_Time DESC", 0, -1);
			for (FPSCustomerTwitterExtend modelFPSCustomerTwitterExtend : modelFPSCustomerTwitterExtends) {
				// _FP_Time is parsed as it is, without the '/' replacement used for periods, so a
				// time that does not fit dfDateTime throws and the catch below skips the item.
				try {
					ImageView ivTwitter = new ImageView(context);
					ivTwitter.setBackgroundResource(android.R.drawable.ic_menu_edit);
					ivTwitter.setTag(modelFPSCustomerTwitterExtend._FP_ID);
					ivTwitter.setOnClickListener(TwitterInfoOnClickListener);
					// Each item kind has its own column: 2/3, 3/4, 4/5 and 5/6 of the screen width
					// for twitter, photo, voice and position. On a 1080 px screen this icon starts
					// at 720 px.
					int left = SystemDAL.getScreenWidth(context) * 2 / 3;
					// Distance from the period end on the timeline scale, plus half a spot, minus
					// a fixed offset. With intSpotHeight at 50 px, an item 30 minutes before the
					// end at 3840 px per day gets 25 + 80 - 35 = 70 px.
					int top = intSpotHeight / 2
							+ (int) ((float) intSpanTimeHoursHeight * (dtPeriodEndTime.getTime() - dfDateTime.parse(modelFPSCustomerTwitterExtend._FP_Time).getTime()) / (3600000 * intSpanTimeHours)) - 35;
					// The first icon at a timestamp makes room for one spot; later icons at the
					// same time, in this list or any other, add no height.
					if (!dtSpots.containsKey(dfDateTime.parse(modelFPSCustomerTwitterExtend._FP_Time))) {
						dtSpots.put(dfDateTime.parse(modelFPSCustomerTwitterExtend._FP_Time), new ArrayList<View>());
						height += intSpotHeight;
					}
					// Each known timestamp strictly between this item and the period end pushes
					// the icon down by one spot, so icons of later items sit above it without
					// overlap. Timestamps stored while drawing earlier periods count too when they
					// fall in that range.
					for (Date dtSpot : dtSpots.keySet()) {
						try {
							if (dtSpot.before(dtPeriodEndTime) && dtSpot.after(dfDateTime.parse(modelFPSCustomerTwitterExtend._FP_Time))) {
								top += intSpotHeight;
							}
						} catch (Exception ex) {
						}
					}
					if (!dtSpots.get(dfDateTime.parse(modelFPSCustomerTwitterExtend._FP_Time)).contains(ivTwitter)) {
						dtSpots.get(dfDateTime.parse(modelFPSCustomerTwitterExtend._FP_Time)).add(ivTwitter);
					}
					int right = 0;
					int bottom = 0;
					// Fixed icon size in pixels passed straight to the layout params, unlike
					// intSpotHeight, which bindData converts.
					RelativeLayout.LayoutParams rllpTMP = new RelativeLayout.LayoutParams(40, 65);
					rllpTMP.setMargins(left, top, right, bottom);
					rlPeriod.addView(ivTwitter, rllpTMP);
				} catch (Exception ex1) {
				}
			}
		} catch (Exception ex) {
			throw ex;
		}
		return height;
	}

	/**
	 * Same steps as bindTwitterList with the gallery icon, a 45 by 45 icon, the 3/4 column and a
	 * smaller fixed offset.
	 */
	private int bindPhotoList(FPSCustomerPeriodExtend modelFPSCustomerPeriodExtend, RelativeLayout rlPeriod, Date dtPeriodEndTime, int height) throws Exception {
		try {
			String strWhere = "FP_Effect = ? and FP_Inure = ? and FP_CustomerID = ? and (FP_CustomerPeriodID = ? or FP_CustomerPeriodID = ?)";
			String[] strWheres = { "1", "1", Customer.strCustomerID, modelFPSCustomerPeriodExtend._FP_ServerID, "C" + modelFPSCustomerPeriodExtend._FP_ID };
			ArrayList<FPSCustomerPhotoExtend> modelFPSCustomerPhotoExtends = FPSCustomerPhotoExtendDAL.getByWhere(false, strWhere, strWheres, "", "", "FP_Time DESC", 0, -1);
			for (FPSCustomerPhotoExtend modelFPSCustomerPhotoExtend : modelFPSCustomerPhotoExtends) {
				try {
					ImageView ivPhoto = new ImageView(context);
					ivPhoto.setBackgroundResource(android.R.drawable.ic_menu_gallery);
					ivPhoto.setTag(modelFPSCustomerPhotoExtend._FP_ID);
					ivPhoto.setOnClickListener(PhotoInfoOnClickListener);
					int left = SystemDAL.getScreenWidth(context) * 3 / 4;
					int top = intSpotHeight / 2
							+ (int) ((float) intSpanTimeHoursHeight * (dtPeriodEndTime.getTime() - dfDateTime.parse(modelFPSCustomerPhotoExtend._FP_Time).getTime()) / (3600000 * intSpanTimeHours)) - 25;
					if (!dtSpots.containsKey(dfDateTime.parse(modelFPSCustomerPhotoExtend._FP_Time))) {
						dtSpots.put(dfDateTime.parse(modelFPSCustomerPhotoExtend._FP_Time), new ArrayList<View>());
						height += intSpotHeight;
					}
					for (Date dtSpot : dtSpots.keySet()) {
						try {
							if (dtSpot.before(dtPeriodEndTime) && dtSpot.after(dfDateTime.parse(modelFPSCustomerPhotoExtend._FP_Time))) {
								top += intSpotHeight;
							}
						} catch (Exception ex) {
						}
					}
					if (!dtSpots.get(dfDateTime.parse(modelFPSCustomerPhotoExtend._FP_Time)).contains(ivPhoto)) {
						dtSpots.get(dfDateTime.parse(modelFPSCustomerPhotoExtend._FP_Time)).add(ivPhoto);
					}
					int right = 0;
					int bottom = 0;
					RelativeLayout.LayoutParams rllpTMP = new RelativeLayout.LayoutParams(45, 45);
					rllpTMP.setMargins(left, top, right, bottom);
					rlPeriod.addView(ivPhoto, rllpTMP);
				} catch (Exception ex1) {
				}
			}
		} catch (Exception ex) {
			throw ex;
		}
		return height;
	}

	/**
	 * Same steps as bindTwitterList with the audio icon, a 60 by 45 icon and the 4/5 column.
	 */
	private int bindVoiceList(FPSCustomerPeriodExtend modelFPSCustomerPeriodExtend, RelativeLayout rlPeriod, Date dtPeriodEndTime, int height) throws Exception {
		try {
			String strWhere = "FP_Effect = ? and FP_Inure = ? and FP_CustomerID = ? and (FP_CustomerPeriodID = ? or FP_CustomerPeriodID = ?)";
			String[] strWheres = { "1", "1", Customer.strCustomerID, modelFPSCustomerPeriodExtend._FP_ServerID, "C" + modelFPSCustomerPeriodExtend._FP_ID };
			ArrayList<FPSCustomerVoiceExtend> modelFPSCustomerVoiceExtends = FPSCustomerVoiceExtendDAL.getByWhere(false, strWhere, strWheres, "", "", "FP_Time DESC", 0, -1);
			for (FPSCustomerVoiceExtend modelFPSCustomerVoiceExtend : modelFPSCustomerVoiceExtends) {
				try {
					ImageView ivVoice = new ImageView(context);
					ivVoice.setBackgroundResource(android.R.drawable.presence_audio_online);
					ivVoice.setTag(modelFPSCustomerVoiceExtend._FP_ID);
					ivVoice.setOnClickListener(VoiceInfoOnClickListener);
					int left = SystemDAL.getScreenWidth(context) * 4 / 5;
					int top = intSpotHeight / 2
							+ (int) ((float) intSpanTimeHoursHeight * (dtPeriodEndTime.getTime() - dfDateTime.parse(modelFPSCustomerVoiceExtend._FP_Time).getTime()) / (3600000 * intSpanTimeHours)) - 25;
					if (!dtSpots.containsKey(dfDateTime.parse(modelFPSCustomerVoiceExtend._FP_Time))) {
						dtSpots.put(dfDateTime.parse(modelFPSCustomerVoiceExtend._FP_Time), new ArrayList<View>());
						height += intSpotHeight;
					}
					for (Date dtSpot : dtSpots.keySet()) {
						try {
							if (dtSpot.before(dtPeriodEndTime) && dtSpot.after(dfDateTime.parse(modelFPSCustomerVoiceExtend._FP_Time))) {
								top += intSpotHeight;
							}
						} catch (Exception ex) {
						}
					}
					if (!dtSpots.get(dfDateTime.parse(modelFPSCustomerVoiceExtend._FP_Time)).contains(ivVoice)) {
						dtSpots.get(dfDateTime.parse(modelFPSCustomerVoiceExtend._FP_Time)).add(ivVoice);
					}
					int right = 0;
					int bottom = 0;
					RelativeLayout.LayoutParams rllpTMP = new RelativeLayout.LayoutParams(60, 45);
					rllpTMP.setMargins(left, top, right, bottom);
					rlPeriod.addView(ivVoice, rllpTMP);
				} catch (Exception ex1) {
				}
			}
		} catch (Exception ex) {
			throw ex;
		}
		return height;
	}

	/**
	 * Same steps as bindTwitterList with the location icon, a 60 by 45 icon and the 5/6 column.
	 */
	private int bindPositionList(FPSCustomerPeriodExtend modelFPSCustomerPeriodExtend, RelativeLayout rlPeriod, Date dtPeriodEndTime, int height) throws Exception {
		try {
			String strWhere = "FP_Effect = ? and FP_Inure = ? and FP_CustomerID = ? and (FP_CustomerPeriodID = ? or FP_CustomerPeriodID = ?)";
			String[] strWheres = { "1", "1", Customer.strCustomerID, modelFPSCustomerPeriodExtend._FP_ServerID, "C" + modelFPSCustomerPeriodExtend._FP_ID };
			ArrayList<FPSCustomerPositionExtend> modelFPSCustomerPositionExtends = FPSCustomerPositionExtendDAL.getByWhere(false, strWhere, strWheres, "", "", "FP_Time DESC", 0, -1);
			for (FPSCustomerPositionExtend modelFPSCustomerPositionExtend : modelFPSCustomerPositionExtends) {
				try {
					ImageView ivPosition = new ImageView(context);
					ivPosition.setBackgroundResource(android.R.drawable.ic_menu_mylocation);
					ivPosition.setTag(modelFPSCustomerPositionExtend._FP_ID);
					ivPosition.setOnClickListener(PositionInfoOnClickListener);
					int left = SystemDAL.getScreenWidth(context) * 5 / 6;
					int top = intSpotHeight / 2
							+ (int) ((float) intSpanTimeHoursHeight * (dtPeriodEndTime.getTime() - dfDateTime.parse(modelFPSCustomerPositionExtend._FP_Time).getTime()) / (3600000 * intSpanTimeHours)) - 25;
					if (!dtSpots.containsKey(dfDateTime.parse(modelFPSCustomerPositionExtend._FP_Time))) {
						dtSpots.put(dfDateTime.parse(modelFPSCustomerPositionExtend._FP_Time), new ArrayList<View>());
						height += intSpotHeight;
					}
					for (Date dtSpot : dtSpots.keySet()) {
						try {
							if (dtSpot.before(dtPeriodEndTime) && dtSpot.after(dfDateTime.parse(modelFPSCustomerPositionExtend._FP_Time))) {
								top += intSpotHeight;
							}
						} catch (Exception ex) {
						}
					}
					if (!dtSpots.get(dfDateTime.parse(modelFPSCustomerPositionExtend._FP_Time)).contains(ivPosition)) {
						dtSpots.get(dfDateTime.parse(modelFPSCustomerPositionExtend._FP_Time)).add(ivPosition);
					}
					int right = 0;
					int bottom = 0;
					RelativeLayout.LayoutParams rllpTMP = new RelativeLayout.LayoutParams(60, 45);
					rllpTMP.setMargins(left, top, right, bottom);
					rlPeriod.addView(ivPosition, rllpTMP);
				} catch (Exception ex1) {
				}
			}
		} catch (Exception ex) {
			throw ex;
		}
		return height;
	}

	/**
	 * Formats the span between two dates in whole seconds as days, hours, minutes and seconds,
	 * leaving out leading units that are zero. For example, 90061 s gives 1 day, 1 hour, 1 minute
	 * and 1 second. Days take no modulo, so any number of days appears.
	 */
	private String getTime(Date dtStartTime, Date dtEndTime) throws Exception {
		try {
			Long lTimeSpan = (dtEndTime.getTime() - dtStartTime.getTime()) / 1000;
			StringBuilder sbTaskTime = new StringBuilder();
			// A zero or negative span, such as an end before the start, is written as zero
			// seconds.
			if (lTimeSpan > 0) {
				sbTaskTime.insert(0, String.valueOf(lTimeSpan % 60) + "秒钟");
				lTimeSpan = lTimeSpan / 60;
				if (lTimeSpan > 0) {
					sbTaskTime.insert(0, String.valueOf(lTimeSpan % 60) + "分钟");
					lTimeSpan = lTimeSpan / 60;
					if (lTimeSpan > 0) {
						// Once a higher unit appears, the lower ones stay even at zero, so 3600 s
						// gives 1 hour, 0 minutes and 0 seconds.
						sbTaskTime.insert(0, String.valueOf(lTimeSpan % 24) + "小时");
						lTimeSpan = lTimeSpan / 24;
						if (lTimeSpan > 0) {
							sbTaskTime.insert(0, String.valueOf(lTimeSpan) + "天");
						}
					}
				}
			} else {
				sbTaskTime.insert(0, "0秒钟");
			}
			// The prefix is added last because each unit is inserted at position 0.
			sbTaskTime.insert(0, "共用时");
			return sbTaskTime.toString();
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Same breakdown for a number of seconds given directly, used for the task total; only the
	 * prefix text differs.
	 */
	private String getTime(long lTimeSpan) throws Exception {
		try {
			StringBuilder sbTaskTime = new StringBuilder();
			if (lTimeSpan > 0) {
				sbTaskTime.insert(0, String.valueOf(lTimeSpan % 60) + "秒钟");
				lTimeSpan = lTimeSpan / 60;
				if (lTimeSpan > 0) {
					sbTaskTime.insert(0, String.valueOf(lTimeSpan % 60) + "分钟");
					lTimeSpan = lTimeSpan / 60;
					if (lTimeSpan > 0) {
						sbTaskTime.insert(0, String.valueOf(lTimeSpan % 24) + "小时");
						lTimeSpan = lTimeSpan / 24;
						if (lTimeSpan > 0) {
							sbTaskTime.insert(0, String.valueOf(lTimeSpan) + "天");
						}
					}
				}
			} else {
				sbTaskTime.insert(0, "0秒钟");
			}
			sbTaskTime.insert(0, "共用");
			return sbTaskTime.toString();
		} catch (Exception ex) {
			throw ex;
		}
	}
}
