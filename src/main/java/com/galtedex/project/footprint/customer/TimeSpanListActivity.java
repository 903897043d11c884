/*
 * Draws a customer's recorded periods as a vertical timeline that scrolls back in time, one
 * 24-hour page at a time. Each page is loaded on a worker thread, which narrows the window and
 * fetches the periods, then posted back through hdMain, which lays out colored period blocks, hour
 * markers and per-period icons for twitter, photo, voice and position records. Vertical placement
 * turns milliseconds into pixels, then adds one spot height for every timestamp already in dtSpots
 * that sits above the item, so that rows do not overlap. Paging, pull-to-refresh and date search
 * all share dtTimeSpanListTop/Bottom and the view caches, guarded by blBinding with a single
 * rnPending slot for a deferred request.
 */
package com.galtedex.project.footprint.customer;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cj5260.common.control.WaterFallFlowLinearLayout;
import com.cj5260.common.control.WaterFallFlowScrollView;
import com.cj5260.common.dal.ResultDAL;
import com.cj5260.common.dal.SystemDAL;
import com.cj5260.common.dal.UnitDAL;
import com.cj5260.common.model.Result;
import com.umeng.analytics.MobclickAgent;
import com.galtedex.project.footprint.R;
import com.galtedex.project.footprint.customer.view.PhotoActivity;
import com.galtedex.project.footprint.customer.view.PositionActivity;
import com.galtedex.project.footprint.customer.view.TaskActivity;
import com.galtedex.project.footprint.customer.view.TwitterActivity;
import com.galtedex.project.footprint.customer.view.VoiceActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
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

/**
 * Used as its own pull-to-refresh listener; scroll callbacks and date-picker callbacks are held in
 * fields and bound in bindListener.
 */
public class TimeSpanListActivity extends MyActivity implements WaterFallFlowLinearLayout.RefreshListener
{
	/**
	 * Result code set when the return button closes the screen is RESULT_CODE_RETURN.
	 */
	public static final int REQUEST_CODE = 2;
	public static final int RESULT_CODE_HOME = 24;
	public static final int RESULT_CODE_COMMIT = 21;
	public static final int RESULT_CODE_RETURN = 22;
	public static final int RESULT_CODE_ERROR = 23;

	private TextView tvReturn;
	private TextView tvSearch;
	private WaterFallFlowLinearLayout wffllTimeSpanList;
	private WaterFallFlowScrollView wffsvTimeSpanList;
	private RelativeLayout rlTimeSpanList;
	private TextView tvTimeSpanListBottom;
	GestureDetector detector;

	private Context context = this;
	/**
	 * Formatting a date with this pattern and parsing it back truncates it to the whole hour,
	 * which initHourSpot relies on.
	 */
	private SimpleDateFormat dfDateHour = new SimpleDateFormat(
			"yyyy-MM-dd HH:00:00");
	private SimpleDateFormat dfDateTime = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss");
	/**
	 * Shared by the date-picker listener and initHourSpot; both run outside the worker thread,
	 * which keeps its own Calendar.
	 */
	private Calendar calendar = Calendar.getInstance();

	private int intSpanTimeHours = 24;// 显示的时间跨度
	private int intSpanTimeHoursHeight = 2000;// 显示的时间跨度的上下距离
	private int intSpotHeight = 50;// 个体高度

	/**
	 * dtTimeSpanListTop is the timestamp mapped to pixel row zero; dtTimeSpanListBottom is the
	 * oldest time loaded so far and moves back one span per page.
	 */
	Date dtNow = new Date();
	Date dtTimeSpanListBottom = new Date();
	Date dtTimeSpanListTop = new Date();

	/**
	 * Hour markers keyed by their formatted hour string, so a marker for an hour already drawn is
	 * skipped on a later page.
	 */
	private HashMap<String, RelativeLayout> rlHourSpots = new HashMap<String, RelativeLayout>();
	/**
	 * Period views keyed by period _FP_ID; a period that straddles two pages is found here and
	 * re-laid out rather than inflated twice.
	 */
	private HashMap<String, RelativeLayout> rlPeriods = new HashMap<String, RelativeLayout>();
	/**
	 * Per period view, the icons already added, keyed by record _FP_ID, so re-rendering a period
	 * never duplicates an icon.
	 */
	private HashMap<RelativeLayout, HashMap<String, ImageView>> ivTwitterss = new HashMap<RelativeLayout, HashMap<String, ImageView>>();
	private HashMap<RelativeLayout, HashMap<String, ImageView>> ivPhotoss = new HashMap<RelativeLayout, HashMap<String, ImageView>>();
	private HashMap<RelativeLayout, HashMap<String, ImageView>> ivVoicess = new HashMap<RelativeLayout, HashMap<String, ImageView>>();
	private HashMap<RelativeLayout, HashMap<String, ImageView>> ivPositionss = new HashMap<RelativeLayout, HashMap<String, ImageView>>();

	/**
	 * Every distinct timestamp that already has a row on screen, with the views at it; each key
	 * above an item pushes that item down by one intSpotHeight.
	 */
	private HashMap<Date, ArrayList<View>> dtSpots = new HashMap<Date, ArrayList<View>>();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// The outer catch only logs failures from super.onCreate or setContentView; errors during
		// setup are shown to the user as a Toast instead.
		try
		{
			super.onCreate(savedInstanceState);
			this.setContentView(R.layout.self_ac_customer_timespanlist);
			try
			{
				Intent intent = this.getIntent();
				// init must run first because bindListener and bindData use the views and handler
				// it assigns.
				this.init();
				this.bindParam(intent.getExtras());
				this.bindListener();
				this.bindData();
			}
			catch (Exception ex)
			{
				Toast.makeText(this.context, ex.getMessage(),
						Toast.LENGTH_LONG).show();
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{}

	@Override
	public void onRefresh(WaterFallFlowLinearLayout view)
	{
		// The refresh goes through the handler as HANDLER_WHAT_CASELIST_STARTREFRESH instead of
		// running directly inside the listener callback.
		this.handler.sendEmptyMessageDelayed(HANDLER_WHAT_CASELIST_STARTREFRESH, 1);
	}

	/**
	 * Message codes for the handler built in init; INIT has no case there.
	 */
	public static final int HANDLER_WHAT_CASELIST_INIT = 1;
	public static final int HANDLER_WHAT_CASELIST_STARTREFRESH = 2;
	public static final int HANDLER_WHAT_CASELIST_FINISHREFRESH = 3;
	private Handler handler;
	/**
	 * True from the moment a page load starts until its posted UI step finishes; a second load is
	 * refused or deferred while it is set.
	 */
	private boolean blBinding = false;
	/**
	 * One deferred action, run once the current load finishes; a newer request overwrites an older
	 * one, so only the last is kept.
	 */
	private Runnable rnPending = null;

	protected void init() throws Exception
	{
		try
		{
			this.tvReturn = (TextView) this
					.findViewById(R.id.tvReturnForCustomerTimeSpanListAC);
			this.tvSearch = (TextView) this
					.findViewById(R.id.tvSearchForCustomerTimeSpanListAC);

			this.wffllTimeSpanList = (WaterFallFlowLinearLayout) this
					.findViewById(R.id.wffllTimeSpanListForCustomerTimeSpanListAC);
			this.wffsvTimeSpanList = (WaterFallFlowScrollView) this
					.findViewById(R.id.wffsvTimeSpanListForCustomerTimeSpanListAC);
			this.wffsvTimeSpanList.getView();

			this.rlTimeSpanList = (RelativeLayout) this
					.findViewById(R.id.rlTimeSpanListForCustomerTimeSpanListAC);
			this.tvTimeSpanListBottom = (TextView) this
					.findViewById(R.id.tvTimeSpanListBottomForCustomerTimeSpanListAC);

			// The sendMessageAtTime and dispatchMessage overrides only delegate; handleMessage
			// routes the two refresh codes and swallows any exception.
			this.handler = new Handler()
			{
				public boolean sendMessageAtTime(Message msg, long uptimeMillis)
				{
					return super.sendMessageAtTime(msg, uptimeMillis);
				}

				public void dispatchMessage(Message msg)
				{
					super.dispatchMessage(msg);
				}

				public void handleMessage(Message msg)
				{
					try
					{
						switch (msg.what)
						{
							case HANDLER_WHAT_CASELIST_STARTREFRESH :
								TimeSpanListActivity.this.refreshTimeSpanList();
								break;
							// Posted after every page load, so the pull-to-refresh indicator
							// closes even when the load failed.
							case HANDLER_WHAT_CASELIST_FINISHREFRESH :
								TimeSpanListActivity.this.wffllTimeSpanList
										.finishRefresh();
								break;
						}
					}
					catch (Exception ex)
					{}
				}
			};
		}
		catch (Exception ex)
		{
			throw ex;
		}
	}

	private void bindParam(Bundle param) throws Exception
	{}

	/**
	 * Route return, date search, pull-to-refresh and scroll-edge events to this activity.
	 */
	protected void bindListener() throws Exception
	{
		try
		{
			this.tvReturn.setOnClickListener(this.tvReturnOnClickListener);
			this.tvSearch.setOnClickListener(this.tvSearchOnClickListener);
			this.wffllTimeSpanList.setRefreshListener(this);
			this.wffsvTimeSpanList
					.setOnScrollListener(this.wffsvTimeSpanListOnScrollListener);
		}
		catch (Exception ex)
		{
			throw ex;
		}
	}

	private void bindData() throws Exception
	{
		try
		{
			// intSpotHeight is converted from its starting value once here; the page height then
			// becomes twice the screen height, overriding the field's default.
			this.intSpotHeight = UnitDAL.getPX(this.context,
					this.intSpotHeight);
			this.intSpanTimeHoursHeight = SystemDAL
					.getScreenHeight(this.context) * 2;

			// Reset every cache before the first page so that keys from an earlier binding cannot
			// suppress new views.
			this.rlTimeSpanList.removeAllViews();
			this.rlHourSpots.clear();
			this.rlPeriods.clear();
			this.ivTwitterss.clear();
			this.ivPhotoss.clear();
			this.ivVoicess.clear();

			this.bindTimeSpanList();

			// Records an analytics event each time the timeline is opened.
			MobclickAgent.onEvent(this.context, "viewtimespanlist");
		}
		catch (Exception ex)
		{
			throw ex;
		}
	}

	/**
	 * Closes the screen with RESULT_CODE_RETURN and an empty Intent.
	 */
	private View.OnClickListener tvReturnOnClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View arg0)
		{
			Intent intent = new Intent();
			TimeSpanListActivity.this.setResult(
					TimeSpanListActivity.RESULT_CODE_RETURN, intent);
			TimeSpanListActivity.this.finish();
		}
	};

	private View.OnClickListener tvSearchOnClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View arg0)
		{
			// Date.getYear counts from 1900, so 1900 is added back; the picker starts on the
			// current top date.
			new DatePickerDialog(TimeSpanListActivity.this.context,
					TimeSpanListActivity.this.DateDefaultOnDateSetListener,
					TimeSpanListActivity.this.dtTimeSpanListTop.getYear() + 1900,
					TimeSpanListActivity.this.dtTimeSpanListTop.getMonth(),
					TimeSpanListActivity.this.dtTimeSpanListTop.getDate()).show();
		}
	};

	/**
	 * Jumps the timeline to a chosen day; if a page is loading, the call is deferred as described
	 * above and replayed with the same arguments.
	 */
	private DatePickerDialog.OnDateSetListener DateDefaultOnDateSetListener = new DatePickerDialog.OnDateSetListener()
	{
		@Override
		public void onDateSet(final DatePicker view, final int year,
				final int monthOfYear, final int dayOfMonth)
		{
			// While a page is loading, the chosen date is shown once it is drawn.
			if (TimeSpanListActivity.this.blBinding)
			{
				TimeSpanListActivity.this.rnPending = new Runnable()
				{
					@Override
					public void run()
					{
						TimeSpanListActivity.this.DateDefaultOnDateSetListener
								.onDateSet(view, year, monthOfYear, dayOfMonth);
					}
				};
				return;
			}
			// The deprecated Date constructor takes year minus 1900 and a zero-based month, as
			// DatePicker supplies it; the result is local midnight of the chosen day.
			Date dtTMP = new Date(year - 1900, monthOfYear, dayOfMonth);
			TimeSpanListActivity.this.calendar.setTime(dtTMP);
			// Moving one day ahead puts top and bottom at the midnight that ends the chosen day,
			// so the first page covers that whole day; choosing the 3rd gives a first page from
			// 3rd 00:00 to 4th 00:00.
			TimeSpanListActivity.this.calendar.add(Calendar.DAY_OF_MONTH, 1);
			TimeSpanListActivity.this.dtTimeSpanListBottom = TimeSpanListActivity.this.calendar
					.getTime();
			TimeSpanListActivity.this.dtTimeSpanListTop = TimeSpanListActivity.this.calendar
					.getTime();
			// A chosen day that ends in the future is clamped to now, so the timeline never starts
			// above the present.
			if (TimeSpanListActivity.this.dtTimeSpanListBottom
					.after(new Date()))
			{
				TimeSpanListActivity.this.dtTimeSpanListBottom = new Date();
				TimeSpanListActivity.this.dtTimeSpanListTop = new Date();
			}
			
			// Clear the views and caches before loading from the new top, since every offset is
			// measured from dtTimeSpanListTop.
			TimeSpanListActivity.this.rlTimeSpanList.removeAllViews();
			TimeSpanListActivity.this.rlHourSpots.clear();
			TimeSpanListActivity.this.rlPeriods.clear();
			TimeSpanListActivity.this.ivTwitterss.clear();
			TimeSpanListActivity.this.ivPhotoss.clear();
			TimeSpanListActivity.this.ivVoicess.clear();
			TimeSpanListActivity.this.dtSpots.clear();
			TimeSpanListActivity.this.bindTimeSpanList();
		}
	};

	/**
	 * Reaching the top reloads from now; reaching the bottom appends the next older page.
	 */
	private WaterFallFlowScrollView.OnScrollListener wffsvTimeSpanListOnScrollListener = new WaterFallFlowScrollView.OnScrollListener()
	{
		@Override
		public void onTop()
		{
			TimeSpanListActivity.this.refreshTimeSpanList();
		}

		@Override
		public void onScroll()
		{}

		@Override
		public void onBottom()
		{
			TimeSpanListActivity.this.bindTimeSpanList();
		}

		@Override
		public void onAutoScroll(int l, int t, int oldl, int oldt)
		{}
	};

	/**
	 * Entry point for loading one more page; the blBinding check and set both happen here, outside
	 * the worker thread, so two loads cannot start at once.
	 */
	public void bindTimeSpanList()
	{
		try
		{
			if (this.blBinding)
			{
				return;
			}
			this.blBinding = true;
			new Thread(this.bindTimeSpanListRunnable).start();
		}
		catch (Exception ex)
		{
			Toast.makeText(this.context, ex.getMessage(), Toast.LENGTH_LONG)
					.show();
		}
	}

	/**
	 * A single Runnable instance is reused for every page, so its fields carry one page's query
	 * and result to the UI step it posts.
	 */
	private Runnable bindTimeSpanListRunnable = new Runnable()
	{
		private boolean blDistinct;
		private String strWhere;
		private String[] strWheres;
		private String strGroupBy;
		private String strHaving;
		private String strOrderBy;
		private int intStart;
		private int intCount;

		// The window of the page just loaded, read by the posted UI step to place periods and hour
		// markers.
		private Date dtBottomTimeTMP = new Date();
		private Date dtTopTimeTMP = new Date();
		private Calendar calendar = Calendar.getInstance();
		// The worker thread formats with this SimpleDateFormat, which is not thread-safe, instead
		// of the activity's formatter.
		private SimpleDateFormat dfDateTime = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");

		// Starts as a failure; each run overwrites it before posting.
		private Result result = ResultDAL.defeat(1);

		@Override
		public void run()
		{
			try
			{
				this.blDistinct = false;
				// First checks whether any active period for this customer starts at or before the
				// current bottom; one row is enough, so intCount is 1.
				this.strWhere = "FP_Effect = ? and FP_Inure = ? and FP_CustomerID = ? and FP_StartTime <= ?";
				this.strWheres = new String[]{
						"1",
						"1",
						Customer.strCustomerID,
						this.dfDateTime
								.format(TimeSpanListActivity.this.dtTimeSpanListBottom)};
				this.strGroupBy = "";
				this.strHaving = "";
				this.strOrderBy = "FP_ID ASC";
				this.intStart = 0;
				this.intCount = 1;

				if (FPSCustomerPeriodExtendDAL.getByWhere(this.blDistinct,
						this.strWhere, this.strWheres, this.strGroupBy,
						this.strHaving, this.strOrderBy, this.intStart,
						this.intCount).size() > 0)
				{
					// The new window is the intSpanTimeHours hours ending at the current bottom:
					// with a bottom of 4th 00:00, it runs from 3rd 00:00 to 4th 00:00.
					this.calendar
							.setTime(TimeSpanListActivity.this.dtTimeSpanListBottom);
					this.calendar.add(Calendar.HOUR,
							TimeSpanListActivity.this.intSpanTimeHours * -1);

					Date dtTimeSpanBottomTMP = this.calendar
							.getTime();

					try
					{
						this.blDistinct = false;
						// Fetch every period whose start lies inside the window, newest end first;
						// periods that started before the window are picked up by the page where
						// they start.
						this.strWhere = "FP_Effect = ? and FP_Inure = ? and FP_CustomerID = ? and (FP_StartTime <= ? and FP_StartTime >= ?)";
						this.strWheres = new String[]{
								"1",
								"1",
								Customer.strCustomerID,
								this.dfDateTime
										.format(TimeSpanListActivity.this.dtTimeSpanListBottom),
								this.dfDateTime
										.format(dtTimeSpanBottomTMP)};
						this.strGroupBy = "";
						this.strHaving = "";
						this.strOrderBy = "FP_EndTime DESC";
						this.intStart = 0;
						this.intCount = -1;

						ArrayList<FPSCustomerPeriodExtend> modelFPSCustomerPeriodExtends = FPSCustomerPeriodExtendDAL
								.getByWhere(this.blDistinct, this.strWhere,
										this.strWheres, this.strGroupBy,
										this.strHaving, this.strOrderBy,
										this.intStart, this.intCount);
						// The UI step reads Code as this count: a positive Code means Data holds
						// periods, zero still draws hour markers and extends the scroll space.
						this.result = ResultDAL.success(
								modelFPSCustomerPeriodExtends.size(), "",
								modelFPSCustomerPeriodExtends);
						if (this.result.State)
						{
							// Only after a successful fetch does the shared bottom move back, so a
							// failed query leaves the next scroll retrying the same window.
							this.dtBottomTimeTMP = dtTimeSpanBottomTMP;
							this.dtTopTimeTMP = TimeSpanListActivity.this.dtTimeSpanListBottom;
							TimeSpanListActivity.this.dtTimeSpanListBottom = dtTimeSpanBottomTMP;
						}
					}
					catch (Exception ex)
					{
						throw ex;
					}
				}
				else
				{
					// With no older period at all, the UI step draws nothing, so scrolling past
					// the oldest data stops adding pages.
					this.result = ResultDAL.success(-1);
				}

			}
			catch (Exception ex)
			{
				// Query errors become a failed result, so the UI step shows the message and still
				// runs its cleanup.
				this.result = ResultDAL.defeat(1, ex.getMessage());
			}
			// All view work happens in this posted Runnable, never on the worker thread, which
			// only queries and updates the window fields.
			TimeSpanListActivity.this.hdMain.post(new Runnable()
			{
				@Override
				public void run()
				{
					try
					{
						if (!result.State)
						{
							throw new Exception(result.Detail);
						}
						if (result.Code >= 0)
						{
							// Moves the bottom marker down by one page height less 20 px, so the
							// scroll view has room below the page being drawn.
							TimeSpanListActivity.this.tvTimeSpanListBottom
									.setTop(TimeSpanListActivity.this.tvTimeSpanListBottom
											.getTop()
											+ TimeSpanListActivity.this.intSpanTimeHoursHeight
											- 20);
							if (result.Code > 0)
							{
								ArrayList<FPSCustomerPeriodExtend> modelFPSCustomerPeriodExtends = (ArrayList<FPSCustomerPeriodExtend>) result.Data;
								for (FPSCustomerPeriodExtend modelFPSCustomerPeriodExtend : modelFPSCustomerPeriodExtends)
								{
									try
									{
										// A period that fails to draw is skipped, so one bad
										// record does not stop the rest of the page.
										TimeSpanListActivity.this
												.initPeriodSpan(
														modelFPSCustomerPeriodExtend,
														dtBottomTimeTMP);
									}
									catch (Exception ex)
									{}
								}
							}
							// Hour markers are placed after the periods, so their offsets take
							// into account the spots those periods added to dtSpots.
							TimeSpanListActivity.this.initHourSpot(
									dtBottomTimeTMP,
									dtTopTimeTMP);
						}
					}
					catch (Exception ex)
					{
						Toast.makeText(TimeSpanListActivity.this.context,
								ex.getMessage(), Toast.LENGTH_SHORT).show();
					}
					finally
					{
						// Done in finally so the indicator closes and blBinding is cleared on both
						// success and failure.
						TimeSpanListActivity.this.handler
								.sendEmptyMessageDelayed(
										HANDLER_WHAT_CASELIST_FINISHREFRESH, 1);
						TimeSpanListActivity.this.blBinding = false;
						// The pending slot is cleared before running, so the deferred call can
						// queue a new action if it finds another load in progress.
						if (TimeSpanListActivity.this.rnPending != null)
						{
							Runnable rnTMP = TimeSpanListActivity.this.rnPending;
							TimeSpanListActivity.this.rnPending = null;
							rnTMP.run();
						}
					}

				}
			});
		}

	};

	/**
	 * Reloads from the present; while a page is loading it defers itself through rnPending instead
	 * of clearing views the load is about to fill.
	 */
	public void refreshTimeSpanList()
	{
		try
		{
			if (this.blBinding)
			{
				this.rnPending = new Runnable()
				{
					@Override
					public void run()
					{
						TimeSpanListActivity.this.refreshTimeSpanList();
					}
				};
				return;
			}
			// Top and bottom both become now, so the first page covers the last intSpanTimeHours
			// hours.
			this.dtTimeSpanListBottom = new Date();
			this.dtTimeSpanListTop = new Date();
			this.rlTimeSpanList.removeAllViews();
			this.rlHourSpots.clear();
			this.rlPeriods.clear();
			this.ivTwitterss.clear();
			this.ivPhotoss.clear();
			this.ivVoicess.clear();
			this.dtSpots.clear();

			this.bindTimeSpanList();
		}
		catch (Exception ex)
		{
			Toast.makeText(this.context, ex.getMessage(), Toast.LENGTH_LONG)
					.show();
		}
	}

	/**
	 * Places one period block: its top comes from its end time and its height from its start or
	 * the page bottom, each grown by the spot rows above or inside it; then it adds the record
	 * icons.
	 */
	private void initPeriodSpan(
			FPSCustomerPeriodExtend modelFPSCustomerPeriodExtend,
			Date dtStartTimeTMP) throws Exception
	{
		try
		{
			// Stored times may use '/' as the date separator; it is changed to '-' so the
			// yyyy-MM-dd pattern parses them.
			Date dtPeriodStartTime = this.dfDateTime
					.parse(modelFPSCustomerPeriodExtend._FP_StartTime.replace(
							"/", "-"));
			Date dtPeriodEndTime = this.dfDateTime
					.parse(modelFPSCustomerPeriodExtend._FP_EndTime.replace("/",
							"-"));

			// 未结束的时段以列表顶端时间为结束时间
			if (modelFPSCustomerPeriodExtend._FP_EndTime.replace("/", "-")
					.equals("1900-01-01 00:00:00"))
			{
				dtPeriodEndTime = this.dtTimeSpanListTop;
			}
			int left = 0;
			// Pixel offset is the time from list top to the period's end, scaled by
			// intSpanTimeHoursHeight per intSpanTimeHours; 3600000 * 24 is 86,400,000 ms, within
			// int. With a 3840 px page, an end 3 hours below top gives 480, plus half a spot.
			int top = this.intSpotHeight
					/ 2
					+ (int) ((float) this.intSpanTimeHoursHeight * (this.dtTimeSpanListTop
							.getTime() - dtPeriodEndTime.getTime()) / (3600000 * this.intSpanTimeHours));
			// Every timestamp row later than this period's end sits above it, so each adds one
			// spot height to the top margin.
			for (Date date : this.dtSpots.keySet())
			{
				try
				{
					if (date.after(dtPeriodEndTime))
					{
						top = top + this.intSpotHeight;
					}
				}
				catch (Exception ex)
				{}
			}

			int right = 0;
			int bottom = 0;

			int height;
			// A period that began before the loaded bottom is drawn only down to the bottom, with
			// half a spot of padding; otherwise it spans start to end with a full spot.
			if (dtPeriodStartTime.before(this.dtTimeSpanListBottom))
			{
				// Example: on a 3840 px, 24-hour page, a period ending 2 hours above the bottom
				// gets 320 px plus half a spot, plus one spot for each timestamp between the
				// bottom and its end.
				height = this.intSpotHeight
						/ 2
						+ (int) ((float) this.intSpanTimeHoursHeight * (dtPeriodEndTime
								.getTime() - this.dtTimeSpanListBottom.getTime()) / (3600000 * this.intSpanTimeHours));
				for (Date dtSpot : this.dtSpots.keySet())
				{
					try
					{
						if (dtSpot.before(dtPeriodEndTime)
								&& dtSpot.after(this.dtTimeSpanListBottom))
						{
							height = height + this.intSpotHeight;
						}
					}
					catch (Exception ex)
					{}
				}
			}
			else
			{
				height = this.intSpotHeight
						+ (int) ((float) this.intSpanTimeHoursHeight * (dtPeriodEndTime
								.getTime() - dtPeriodStartTime.getTime()) / (3600000 * this.intSpanTimeHours));
				for (Date dtSpot : this.dtSpots.keySet())
				{
					try
					{
						if (dtSpot.before(dtPeriodEndTime)
								&& dtSpot.after(dtPeriodStartTime))
						{
							height = height + this.intSpotHeight;
						}
					}
					catch (Exception ex)
					{}
				}
			}

			RelativeLayout rlPeriod;
			TextView tvPeriodEndTime;
			TextView tvPeriodStartTime;
			TextView tvPeriodTime;
			// First sighting of this period: inflate and color it; later sightings reuse the
			// cached view and only recompute its size.
			if (!this.rlPeriods
					.containsKey(modelFPSCustomerPeriodExtend._FP_ID))
			{
				int cPeriod = Color.argb(150, 0, 0, 0);
				FPSCustomerTaskExtend modelFPSCustomerTaskExtend;
				// An ID starting with "C" refers to a local task and is looked up by local ID
				// after every "C" is removed; any other ID is looked up as a server ID.
				if (modelFPSCustomerPeriodExtend._FP_CustomerTaskID
						.startsWith("C"))
				{
					modelFPSCustomerTaskExtend = FPSCustomerTaskExtendDAL
							.getByID(modelFPSCustomerPeriodExtend._FP_CustomerTaskID
									.replace("C", ""));
				}
				else
				{
					modelFPSCustomerTaskExtend = FPSCustomerTaskExtendDAL
							.getByServerID(modelFPSCustomerPeriodExtend._FP_CustomerTaskID);
				}
				// A missing task aborts this period; the page loop catches the exception and skips
				// the period.
				if (modelFPSCustomerTaskExtend == null
						|| modelFPSCustomerTaskExtend._FP_ID.equals("NULL"))
				{
					throw new Exception();
				}

				String[] strCategoryIDs = modelFPSCustomerTaskExtend._FP_CategoryID
						.split("\\|");
				// Category IDs are '|'-separated; entries are examined from the last down to index
				// 1, and the first non-blank one decides the color.
				for (int intfor = strCategoryIDs.length - 1; intfor > 0; intfor--)
				{
					try
					{
						if (!strCategoryIDs[intfor].trim().equals(""))
						{
							FPSCategory modelFPSCategory = FPSCategoryDAL
									.getByServerID(strCategoryIDs[intfor]);
							// Known category codes map to fixed colors at alpha 150; any other
							// code gives opaque black.
							if (modelFPSCategory._FP_Code.equals("black_round"))
							{
								cPeriod = Color.argb(150, 0, 0, 0);
							}
							else if (modelFPSCategory._FP_Code
									.equals("blue_round"))
							{
								cPeriod = Color.argb(150, 0, 0, 255);
							}
							else if (modelFPSCategory._FP_Code
									.equals("cyan_round"))
							{
								cPeriod = Color.argb(150, 0, 126, 255);
							}
							else if (modelFPSCategory._FP_Code
									.equals("green_round"))
							{
								cPeriod = Color.argb(150, 0, 255, 0);
							}
							else if (modelFPSCategory._FP_Code
									.equals("orange_round"))
							{
								cPeriod = Color.argb(150, 255, 165, 0);
							}
							else if (modelFPSCategory._FP_Code
									.equals("purple_round"))
							{
								cPeriod = Color.argb(150, 139, 0, 255);
							}
							else if (modelFPSCategory._FP_Code.equals("red_round"))
							{
								cPeriod = Color.argb(150, 255, 0, 0);
							}
							else if (modelFPSCategory._FP_Code
									.equals("yellow_round"))
							{
								cPeriod = Color.argb(150, 255, 255, 0);
							}
							else
							{
								cPeriod = Color.rgb(0, 0, 0);
							}
							break;
						}
					}
					catch (Exception ex)
					{}
				}

				rlPeriod = (RelativeLayout) LayoutInflater
						.from(this.context).inflate(
								R.layout.self_vw_customer_timespanlist_period,
								null);
				// The period model is kept as the view's tag; the info icon carries only the
				// period ID.
				rlPeriod.setTag(modelFPSCustomerPeriodExtend);
				rlPeriod.setBackgroundColor(cPeriod);

				tvPeriodEndTime = (TextView) rlPeriod
						.findViewById(R.id.tvEndTimeForCustomerTimeSpanListPeriodView);
				// Text is gray computed from the block's blue channel: blue or purple blocks (blue
				// 255) get black text, while red, green or black blocks (blue 0) get white.
				tvPeriodEndTime.setTextColor(Color.rgb(
						255 - Color.blue(cPeriod), 255 - Color.blue(cPeriod),
						255 - Color.blue(cPeriod)));

				tvPeriodStartTime = (TextView) rlPeriod
						.findViewById(R.id.tvStartTimeForCustomerTimeSpanListPeriodView);
				tvPeriodStartTime.setTextColor(Color.rgb(
						255 - Color.blue(cPeriod), 255 - Color.blue(cPeriod),
						255 - Color.blue(cPeriod)));
				tvPeriodStartTime
						.setText(this.dfDateTime.format(dtPeriodStartTime));
				// The period start becomes a spot row, so later items below that time are pushed
				// down to make room for the start label.
				if (!this.dtSpots.containsKey(dtPeriodStartTime))
				{
					this.dtSpots.put(dtPeriodStartTime, new ArrayList<View>());
				}
				if (!this.dtSpots.get(dtPeriodStartTime).contains(rlPeriod))
				{
					this.dtSpots.get(dtPeriodStartTime).add(rlPeriod);
				}

				tvPeriodTime = (TextView) rlPeriod
						.findViewById(R.id.tvTimeForCustomerTimeSpanListPeriodView);
				tvPeriodTime.setTextColor(Color.rgb(255 - Color.blue(cPeriod),
						255 - Color.blue(cPeriod), 255 - Color.blue(cPeriod)));

				ImageView ivPeriodInfo = (ImageView) rlPeriod
						.findViewById(R.id.ivInfoForCustomerTimeSpanListPeriodView);
				// The info icon's tag is the period ID that the task screen receives.
				ivPeriodInfo.setTag(modelFPSCustomerPeriodExtend._FP_ID);
				ivPeriodInfo.setOnClickListener(this.PeriodInfoOnClickListener);

				this.rlPeriods.put(modelFPSCustomerPeriodExtend._FP_ID,
						rlPeriod);
			}
			else
			{
				// The cached view is detached here and re-added at the end with new layout
				// parameters, which are recomputed against the moved bottom.
				rlPeriod = this.rlPeriods
						.get(modelFPSCustomerPeriodExtend._FP_ID);

				tvPeriodEndTime = (TextView) rlPeriod
						.findViewById(R.id.tvEndTimeForCustomerTimeSpanListPeriodView);
				tvPeriodStartTime = (TextView) rlPeriod
						.findViewById(R.id.tvStartTimeForCustomerTimeSpanListPeriodView);
				tvPeriodTime = (TextView) rlPeriod
						.findViewById(R.id.tvTimeForCustomerTimeSpanListPeriodView);

				this.rlTimeSpanList.removeView(rlPeriod);
			}

			tvPeriodEndTime.setText(this.dfDateTime.format(dtPeriodEndTime));

			// The start label is hidden while the start lies below the loaded bottom and shown
			// once a later page reaches it.
			if (dtPeriodStartTime.before(this.dtTimeSpanListBottom))
			{
				tvPeriodStartTime.setVisibility(View.GONE);
			}
			else
			{
				tvPeriodStartTime.setVisibility(View.VISIBLE);
				if (!this.dtSpots.containsKey(dtPeriodStartTime))
				{
					this.dtSpots.put(dtPeriodStartTime, new ArrayList<View>());
				}
				if (!this.dtSpots.get(dtPeriodStartTime).contains(rlPeriod))
				{
					this.dtSpots.get(dtPeriodStartTime).add(rlPeriod);
				}
			}

			// Duration is parsed back from the two labels; the start label keeps its text while
			// hidden, so the duration always covers the whole period.
			tvPeriodTime.setText(this.getTime(
					dfDateTime.parse(tvPeriodStartTime.getText().toString()),
					dfDateTime.parse(tvPeriodEndTime.getText().toString())));

			// Each refresh step returns the height enlarged by one spot for every new timestamp it
			// introduces, so the four record kinds stack their rows into one block.
			height = this.refreshTwitter(modelFPSCustomerPeriodExtend,
					rlPeriod, dtPeriodEndTime, height);
			height = this.refreshPhoto(modelFPSCustomerPeriodExtend, rlPeriod,
					dtPeriodEndTime, height);
			height = this.refreshVoice(modelFPSCustomerPeriodExtend, rlPeriod,
					dtPeriodEndTime, height);
			height = this.refreshPosition(modelFPSCustomerPeriodExtend, rlPeriod,
					dtPeriodEndTime, height);
			
			// Full width; vertical placement is done by the top margin within the shared
			// RelativeLayout.
			RelativeLayout.LayoutParams rllpTMP = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, height);
			rllpTMP.setMargins(left, top, right, bottom);
			this.rlTimeSpanList.addView(rlPeriod, rllpTMP);
		}
		catch (Exception ex)
		{
			throw ex;
		}
	}

	/**
	 * Opens the task screen for the period ID stored on the info icon.
	 */
	private View.OnClickListener PeriodInfoOnClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View arg0)
		{
			Intent intent = new Intent(TimeSpanListActivity.this.context,
					TaskActivity.class);
			intent.putExtra("periodid", String.valueOf(arg0.getTag()));
			TimeSpanListActivity.this.startActivity(intent);
		}
	};

	/**
	 * Adds one edit icon per twitter record in this period that has no icon yet, placed at its
	 * time inside the block; returns the updated block height.
	 */
	@SuppressWarnings("deprecation")
	private int refreshTwitter(
			FPSCustomerPeriodExtend modelFPSCustomerPeriodExtend,
			RelativeLayout rlPeriod, Date dtPeriodEndTime, int height)
			throws Exception
	{
		try
		{
			HashMap<String, ImageView> ivTwitters;
			if (this.ivTwitterss.containsKey(rlPeriod))
			{
				ivTwitters = this.ivTwitterss.get(rlPeriod);
			}
			else
			{
				ivTwitters = new HashMap<String, ImageView>();
				this.ivTwitterss.put(rlPeriod, ivTwitters);
			}

			boolean blDistinct = false;
			// A record links to a period either by the period's server ID or by "C" plus its local
			// ID, so both synced and local-only records match.
			String strWhere = "FP_Effect = ? and FP_Inure = ? and FP_CustomerID = ? and (FP_CustomerPeriodID = ? or FP_CustomerPeriodID = ?)";
			String[] strWheres = new String[]{"1", "1",
					Customer.strCustomerID,
					modelFPSCustomerPeriodExtend._FP_ServerID,
					"C" + modelFPSCustomerPeriodExtend._FP_ID};
			String strGroupBy = "";
			String strHaving = "";
			String strOrderBy = "FP_Time DESC";
			int intStart = 0;
			int intCount = -1;

			ArrayList<FPSCustomerTwitterExtend> modelFPSCustomerTwitterExtends = FPSCustomerTwitterExtendDAL
					.getByWhere(blDistinct, strWhere, strWheres, strGroupBy,
							strHaving, strOrderBy, intStart, intCount);
			for (FPSCustomerTwitterExtend modelFPSCustomerTwitterExtend : modelFPSCustomerTwitterExtends)
			{
				try
				{
					// Records already shown for this block are skipped, which keeps icons unique
					// when the period is drawn again on a later page.
					if (!ivTwitters.containsKey(modelFPSCustomerTwitterExtend._FP_ID))
					{
						ImageView ivTwitter = new ImageView(this.context);
						ivTwitter
								.setBackgroundResource(android.R.drawable.ic_menu_edit);
						ivTwitter.setTag(modelFPSCustomerTwitterExtend._FP_ID);
						ivTwitter
								.setOnClickListener(this.TwitterInfoOnClickListener);

						// Each record kind has its own column: twitter at 2/3 of screen width,
						// photo 3/4, voice 4/5, position 5/6.
						int left = SystemDAL.getScreenWidth(this.context) * 2 / 3;
						// Offset is measured from the period's end, the block's top edge, not from
						// the list top as for periods.
						int top = this.intSpotHeight
								/ 2
								+ (int) ((float) this.intSpanTimeHoursHeight * (dtPeriodEndTime
										.getTime() - this.dfDateTime
										.parse(modelFPSCustomerTwitterExtend._FP_Time).getTime()) / (3600000 * this.intSpanTimeHours));
						// A new timestamp adds a row: the key is registered and the block grows by
						// one spot; a time already present adds nothing.
						if (!this.dtSpots.containsKey(this.dfDateTime
								.parse(modelFPSCustomerTwitterExtend._FP_Time)))
						{
							this.dtSpots.put(this.dfDateTime
									.parse(modelFPSCustomerTwitterExtend._FP_Time),
									new ArrayList<View>());
							height = height + this.intSpotHeight;
						}
						// Timestamps between this record and the period end each push the icon
						// down one spot.
						for (Date dtSpot : this.dtSpots.keySet())
						{
							try
							{
								if (dtSpot.before(dtPeriodEndTime)
										&& dtSpot
												.after(this.dfDateTime
														.parse(modelFPSCustomerTwitterExtend._FP_Time)))
								{
									top = top + this.intSpotHeight;
								}
							}
							catch (Exception ex)
							{}
						}
						if (!this.dtSpots
								.get(this.dfDateTime
										.parse(modelFPSCustomerTwitterExtend._FP_Time))
								.contains(ivTwitter))
						{
							this.dtSpots
									.get(this.dfDateTime
											.parse(modelFPSCustomerTwitterExtend._FP_Time))
									.add(ivTwitter);
						}

						int right = 0;
						int bottom = 0;

						// Twitter icons are 3/4 of a spot wide and one spot tall, both passed
						// through UnitDAL.getDIP.
						RelativeLayout.LayoutParams rllpTMP = new RelativeLayout.LayoutParams(
								UnitDAL.getDIP(this.context,
										this.intSpotHeight * 3 / 4),
								UnitDAL.getDIP(this.context, this.intSpotHeight));
						rllpTMP.setMargins(left, top, right, bottom);
						rlPeriod.addView(ivTwitter, rllpTMP);
						// Registered only after it has been added to the block, so a failure above
						// leaves no stale entry.
						ivTwitters.put(modelFPSCustomerTwitterExtend._FP_ID,
								ivTwitter);
					}
				}
				catch (Exception ex)
				{}
			}
			return height;
		}
		catch (Exception ex)
		{
			throw ex;
		}
	}

	/**
	 * Opens the twitter detail screen with the record ID stored in the icon's tag.
	 */
	private View.OnClickListener TwitterInfoOnClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View arg0)
		{
			Intent intent = new Intent(TimeSpanListActivity.this.context,
					TwitterActivity.class);
			intent.putExtra("twitterid", String.valueOf(arg0.getTag()));
			TimeSpanListActivity.this.startActivity(intent);
		}
	};

	/**
	 * Same placement and height rules as refreshTwitter, with a gallery icon of one spot square in
	 * the 3/4-width column.
	 */
	@SuppressWarnings("deprecation")
	private int refreshPhoto(
			FPSCustomerPeriodExtend modelFPSCustomerPeriodExtend,
			RelativeLayout rlPeriod, Date dtPeriodEndTime, int height)
			throws Exception
	{
		try
		{
			HashMap<String, ImageView> ivPhotos;
			if (this.ivPhotoss.containsKey(rlPeriod))
			{
				ivPhotos = this.ivPhotoss.get(rlPeriod);
			}
			else
			{
				ivPhotos = new HashMap<String, ImageView>();
				this.ivPhotoss.put(rlPeriod, ivPhotos);
			}

			boolean blDistinct = false;
			String strWhere = "FP_Effect = ? and FP_Inure = ? and FP_CustomerID = ? and (FP_CustomerPeriodID = ? or FP_CustomerPeriodID = ?)";
			String[] strWheres = new String[]{"1", "1",
					Customer.strCustomerID,
					modelFPSCustomerPeriodExtend._FP_ServerID,
					"C" + modelFPSCustomerPeriodExtend._FP_ID};
			String strGroupBy = "";
			String strHaving = "";
			String strOrderBy = "FP_Time DESC";
			int intStart = 0;
			int intCount = -1;

			ArrayList<FPSCustomerPhotoExtend> modelFPSCustomerPhotoExtends = FPSCustomerPhotoExtendDAL
					.getByWhere(blDistinct, strWhere, strWheres, strGroupBy,
							strHaving, strOrderBy, intStart, intCount);
			for (FPSCustomerPhotoExtend modelFPSCustomerPhotoExtend : modelFPSCustomerPhotoExtends)
			{
				try
				{
					if (!ivPhotos.containsKey(modelFPSCustomerPhotoExtend._FP_ID))
					{
						ImageView ivPhoto = new ImageView(this.context);
						ivPhoto
								.setBackgroundResource(android.R.drawable.ic_menu_gallery);
						ivPhoto.setTag(modelFPSCustomerPhotoExtend._FP_ID);
						ivPhoto
								.setOnClickListener(this.PhotoInfoOnClickListener);

						int left = SystemDAL.getScreenWidth(this.context) * 3 / 4;
						int top = this.intSpotHeight
								/ 2
								+ (int) ((float) this.intSpanTimeHoursHeight * (dtPeriodEndTime
										.getTime() - this.dfDateTime
										.parse(modelFPSCustomerPhotoExtend._FP_Time).getTime()) / (3600000 * this.intSpanTimeHours));

						if (!this.dtSpots.containsKey(this.dfDateTime
								.parse(modelFPSCustomerPhotoExtend._FP_Time)))
						{
							this.dtSpots.put(this.dfDateTime
									.parse(modelFPSCustomerPhotoExtend._FP_Time),
									new ArrayList<View>());
							height = height + this.intSpotHeight;
						}
						for (Date dtSpot : this.dtSpots.keySet())
						{
							try
							{
								if (dtSpot.before(dtPeriodEndTime)
										&& dtSpot
												.after(this.dfDateTime
														.parse(modelFPSCustomerPhotoExtend._FP_Time)))
								{
									top = top + this.intSpotHeight;
								}
							}
							catch (Exception ex)
							{}
						}
						if (!this.dtSpots
								.get(this.dfDateTime
										.parse(modelFPSCustomerPhotoExtend._FP_Time))
								.contains(ivPhoto))
						{
							this.dtSpots
									.get(this.dfDateTime
											.parse(modelFPSCustomerPhotoExtend._FP_Time))
									.add(ivPhoto);
						}

						int right = 0;
						int bottom = 0;

						RelativeLayout.LayoutParams rllpTMP = new RelativeLayout.LayoutParams(
								UnitDAL.getDIP(this.context, this.intSpotHeight),
								UnitDAL.getDIP(this.context, this.intSpotHeight));
						rllpTMP.setMargins(left, top, right, bottom);
						rlPeriod.addView(ivPhoto, rllpTMP);
						ivPhotos.put(modelFPSCustomerPhotoExtend._FP_ID, ivPhoto);
					}
				}
				catch (Exception ex)
				{}
			}
			return height;
		}
		catch (Exception ex)
		{
			throw ex;
		}
	}

	/**
	 * Opens the photo detail screen for the tapped photo's record ID.
	 */
	private View.OnClickListener PhotoInfoOnClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View arg0)
		{
			Intent intent = new Intent(TimeSpanListActivity.this.context,
					PhotoActivity.class);
			intent.putExtra("photoid", String.valueOf(arg0.getTag()));
			TimeSpanListActivity.this.startActivity(intent);
		}
	};

	/**
	 * Same placement and height rules as refreshTwitter, with an audio icon 4/3 of a spot wide in
	 * the 4/5-width column.
	 */
	@SuppressWarnings("deprecation")
	private int refreshVoice(
			FPSCustomerPeriodExtend modelFPSCustomerPeriodExtend,
			RelativeLayout rlPeriod, Date dtPeriodEndTime, int height)
			throws Exception
	{
		try
		{
			HashMap<String, ImageView> ivVoices;
			if (this.ivVoicess.containsKey(rlPeriod))
			{
				ivVoices = this.ivVoicess.get(rlPeriod);
			}
			else
			{
				ivVoices = new HashMap<String, ImageView>();
				this.ivVoicess.put(rlPeriod, ivVoices);
			}

			boolean blDistinct = false;
			String strWhere = "FP_Effect = ? and FP_Inure = ? and FP_CustomerID = ? and (FP_CustomerPeriodID = ? or FP_CustomerPeriodID = ?)";
			String[] strWheres = new String[]{"1", "1",
					Customer.strCustomerID,
					modelFPSCustomerPeriodExtend._FP_ServerID,
					"C" + modelFPSCustomerPeriodExtend._FP_ID};
			String strGroupBy = "";
			String strHaving = "";
			String strOrderBy = "FP_Time DESC";
			int intStart = 0;
			int intCount = -1;

			ArrayList<FPSCustomerVoiceExtend> modelFPSCustomerVoiceExtends = FPSCustomerVoiceExtendDAL
					.getByWhere(blDistinct, strWhere, strWheres, strGroupBy,
							strHaving, strOrderBy, intStart, intCount);
			for (FPSCustomerVoiceExtend modelFPSCustomerVoiceExtend : modelFPSCustomerVoiceExtends)
			{
				try
				{
					if (!ivVoices.containsKey(modelFPSCustomerVoiceExtend._FP_ID))
					{
						ImageView ivVoice = new ImageView(this.context);
						ivVoice
								.setBackgroundResource(android.R.drawable.presence_audio_online);
						ivVoice.setTag(modelFPSCustomerVoiceExtend._FP_ID);
						ivVoice
								.setOnClickListener(this.VoiceInfoOnClickListener);

						int left = SystemDAL.getScreenWidth(this.context) * 4 / 5;
						int top = this.intSpotHeight
								/ 2
								+ (int) ((float) this.intSpanTimeHoursHeight * (dtPeriodEndTime
										.getTime() - this.dfDateTime.parse(
										modelFPSCustomerVoiceExtend._FP_Time)
										.getTime()) / (3600000 * this.intSpanTimeHours));

						if (!this.dtSpots.containsKey(this.dfDateTime
								.parse(modelFPSCustomerVoiceExtend._FP_Time)))
						{
							this.dtSpots.put(this.dfDateTime
									.parse(modelFPSCustomerVoiceExtend._FP_Time),
									new ArrayList<View>());
							height = height + this.intSpotHeight;
						}
						for (Date dtSpot : this.dtSpots.keySet())
						{
							try
							{
								if (dtSpot.before(dtPeriodEndTime)
										&& dtSpot
												.after(this.dfDateTime
														.parse(modelFPSCustomerVoiceExtend._FP_Time)))
								{
									top = top + this.intSpotHeight;
								}
							}
							catch (Exception ex)
							{}
						}
						if (!this.dtSpots
								.get(this.dfDateTime
										.parse(modelFPSCustomerVoiceExtend._FP_Time))
								.contains(ivVoice))
						{
							this.dtSpots
									.get(this.dfDateTime
											.parse(modelFPSCustomerVoiceExtend._FP_Time))
									.add(ivVoice);
						}

						int right = 0;
						int bottom = 0;

						RelativeLayout.LayoutParams rllpTMP = new RelativeLayout.LayoutParams(
								UnitDAL.getDIP(this.context,
										this.intSpotHeight * 4 / 3),
								UnitDAL.getDIP(this.context, this.intSpotHeight));
						rllpTMP.setMargins(left, top, right, bottom);
						rlPeriod.addView(ivVoice, rllpTMP);
						ivVoices.put(modelFPSCustomerVoiceExtend._FP_ID, ivVoice);
					}
				}
				catch (Exception ex)
				{}
			}
			return height;
		}
		catch (Exception ex)
		{
			throw ex;
		}
	}

	/**
	 * Opens the voice detail screen for the tapped record ID.
	 */
	private View.OnClickListener VoiceInfoOnClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View arg0)
		{
			Intent intent = new Intent(TimeSpanListActivity.this.context,
					VoiceActivity.class);
			intent.putExtra("voiceid", String.valueOf(arg0.getTag()));
			TimeSpanListActivity.this.startActivity(intent);
		}
	};

	/**
	 * Same placement and height rules as refreshTwitter, with a location icon of one spot square
	 * in the 5/6-width column.
	 */
	@SuppressWarnings("deprecation")
	private int refreshPosition(
			FPSCustomerPeriodExtend modelFPSCustomerPeriodExtend,
			RelativeLayout rlPeriod, Date dtPeriodEndTime, int height)
			throws Exception
	{
		try
		{
			HashMap<String, ImageView> ivPositions;
			if (this.ivPositionss.containsKey(rlPeriod))
			{
				ivPositions = this.ivPositionss.get(rlPeriod);
			}
			else
			{
				ivPositions = new HashMap<String, ImageView>();
				this.ivPositionss.put(rlPeriod, ivPositions);
			}

			boolean blDistinct = false;
			String strWhere = "FP_Effect = ? and FP_Inure = ? and FP_CustomerID = ? and (FP_CustomerPeriodID = ? or FP_CustomerPeriodID = ?)";
			String[] strWheres = new String[]{"1", "1",
					Customer.strCustomerID,
					modelFPSCustomerPeriodExtend._FP_ServerID,
					"C" + modelFPSCustomerPeriodExtend._FP_ID};
			String strGroupBy = "";
			String strHaving = "";
			String strOrderBy = "FP_Time DESC";
			int intStart = 0;
			int intCount = -1;

			ArrayList<FPSCustomerPositionExtend> modelFPSCustomerPositionExtends = FPSCustomerPositionExtendDAL
					.getByWhere(blDistinct, strWhere, strWheres, strGroupBy,
							strHaving, strOrderBy, intStart, intCount);
			for (FPSCustomerPositionExtend modelFPSCustomerPositionExtend : modelFPSCustomerPositionExtends)
			{
				try
				{
					if (!ivPositions
							.containsKey(modelFPSCustomerPositionExtend._FP_ID))
					{
						ImageView ivPosition = new ImageView(this.context);
						ivPosition
								.setBackgroundResource(android.R.drawable.ic_menu_mylocation);
						ivPosition.setTag(modelFPSCustomerPositionExtend._FP_ID);
						ivPosition
								.setOnClickListener(this.PositionInfoOnClickListener);

						int left = SystemDAL.getScreenWidth(this.context) * 5 / 6;
						int top = this.intSpotHeight
								/ 2
								+ (int) ((float) this.intSpanTimeHoursHeight * (dtPeriodEndTime
										.getTime() - this.dfDateTime
										.parse(modelFPSCustomerPositionExtend._FP_Time)
										.getTime()) / (3600000 * this.intSpanTimeHours));

						if (!this.dtSpots
								.containsKey(this.dfDateTime
										.parse(modelFPSCustomerPositionExtend._FP_Time)))
						{
							this.dtSpots
									.put(
											this.dfDateTime
													.parse(modelFPSCustomerPositionExtend._FP_Time),
											new ArrayList<View>());
							height = height + this.intSpotHeight;
						}
						for (Date dtSpot : this.dtSpots.keySet())
						{
							try
							{
								if (dtSpot.before(dtPeriodEndTime)
										&& dtSpot
												.after(this.dfDateTime
														.parse(modelFPSCustomerPositionExtend._FP_Time)))
								{
									top = top + this.intSpotHeight;
								}
							}
							catch (Exception ex)
							{}
						}
						if (!this.dtSpots
								.get(this.dfDateTime
										.parse(modelFPSCustomerPositionExtend._FP_Time))
								.contains(ivPosition))
						{
							this.dtSpots
									.get(this.dfDateTime
											.parse(modelFPSCustomerPositionExtend._FP_Time))
									.add(ivPosition);
						}

						int right = 0;
						int bottom = 0;

						RelativeLayout.LayoutParams rllpTMP = new RelativeLayout.LayoutParams(
								UnitDAL.getDIP(this.context, this.intSpotHeight),
								UnitDAL.getDIP(this.context, this.intSpotHeight));
						rllpTMP.setMargins(left, top, right, bottom);
						rlPeriod.addView(ivPosition, rllpTMP);
						ivPositions.put(modelFPSCustomerPositionExtend._FP_ID,
								ivPosition);
					}
				}
				catch (Exception ex)
				{}
			}
			return height;
		}
		catch (Exception ex)
		{
			throw ex;
		}
	}

	/**
	 * Opens the position detail screen for the tapped record ID.
	 */
	private View.OnClickListener PositionInfoOnClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View arg0)
		{
			Intent intent = new Intent(TimeSpanListActivity.this.context,
					PositionActivity.class);
			intent.putExtra("positionid", String.valueOf(arg0.getTag()));
			TimeSpanListActivity.this.startActivity(intent);
		}
	};

	/**
	 * Adds one marker per whole hour from the hour containing dtEndTimeTMP down to, but not
	 * including, dtStartTimeTMP; with an end at 14:37 and a start 24 hours earlier, that is 24
	 * markers from 14:00 back to 15:00 the previous day.
	 */
	private void initHourSpot(Date dtStartTimeTMP, Date dtEndTimeTMP)
			throws Exception
	{
		try
		{
			// Round-tripping through dfDateHour drops minutes and seconds, so markers fall on
			// whole hours.
			Date dtHourSpot = this.dfDateHour.parse(this.dfDateHour
					.format(dtEndTimeTMP));
			while (dtHourSpot.after(dtStartTimeTMP))
			{
				try
				{
					// Hours already marked by an earlier page are skipped via their formatted key.
					if (!this.rlHourSpots.containsKey(this.dfDateHour
							.format(dtHourSpot)))
					{
						int left = 0;
						// Unlike periods, no half-spot is added, so a marker sits right at its
						// time; every spot row later than the hour still pushes it down.
						int top = (int) ((float) this.intSpanTimeHoursHeight * (this.dtTimeSpanListTop
								.getTime() - dtHourSpot.getTime()) / (3600000 * this.intSpanTimeHours));
						for (Date dtSpot : this.dtSpots.keySet())
						{
							try
							{
								if (dtSpot.after(dtHourSpot))
								{
									top = top + this.intSpotHeight;
								}
							}
							catch (Exception ex)
							{}
						}
						int right = 0;
						int bottom = 0;

						RelativeLayout rlHourSpot = (RelativeLayout) LayoutInflater
								.from(this.context)
								.inflate(
										R.layout.self_vw_customer_timespanlist_hourspot,
										null);

						TextView tvDateTime = (TextView) rlHourSpot
								.findViewById(R.id.tvDateTimeForCustomerTimeSpanListHourSpotView);
						// The first 13 characters are "yyyy-MM-dd HH", followed by the hour
						// suffix.
						tvDateTime.setText(this.dfDateHour.format(dtHourSpot)
								.substring(0, 13)
								+ "时");

						RelativeLayout.LayoutParams rllParam = new RelativeLayout.LayoutParams(
								RelativeLayout.LayoutParams.MATCH_PARENT,
								RelativeLayout.LayoutParams.WRAP_CONTENT);
						rllParam.setMargins(left, top, right, bottom);
						this.rlTimeSpanList.addView(rlHourSpot, rllParam);
						this.rlHourSpots.put(this.dfDateHour.format(dtHourSpot),
								rlHourSpot);
					}
				}
				catch (Exception ex)
				{}
				finally
				{
					// Stepping back in finally keeps the loop moving even when one hour fails to
					// draw.
					this.calendar.setTime(dtHourSpot);
					this.calendar.add(Calendar.HOUR, -1);
					dtHourSpot = this.calendar.getTime();
				}
			}
		}
		catch (Exception ex)
		{
			throw ex;
		}
	}

	/**
	 * Formats the span between two dates as days, hours, minutes and seconds, dropping leading
	 * zero units only.
	 */
	private String getTime(Date dtStartTime, Date dtEndTime) throws Exception
	{
		try
		{
			// Whole seconds; millisecond remainders are truncated by the integer division.
			Long lTimeSpan = (dtEndTime.getTime() - dtStartTime.getTime()) / 1000;
			StringBuilder sbTaskTime = new StringBuilder();
			// Units are prepended from smallest to largest: 93784 s gives 4 s, then 1563 min
			// giving 3 min, then 26 h giving 2 h, then 1 day, so the text reads 1天2小时3分钟4秒钟.
			// Exactly 3600 s gives 1小时0分钟0秒钟.
			if (lTimeSpan > 0)
			{
				sbTaskTime.insert(0, String.valueOf(lTimeSpan % 60) + "秒钟");
				lTimeSpan = lTimeSpan / 60;
				if (lTimeSpan > 0)
				{
					sbTaskTime.insert(0, String.valueOf(lTimeSpan % 60) + "分钟");
					lTimeSpan = lTimeSpan / 60;
					if (lTimeSpan > 0)
					{
						sbTaskTime.insert(0,
								String.valueOf(lTimeSpan % 24) + "小时");
						lTimeSpan = lTimeSpan / 24;
						if (lTimeSpan > 0)
						{
							sbTaskTime.insert(0, String.valueOf(lTimeSpan)
									+ "天");
						}
					}
				}
			}
			else
			{
				// A zero or negative span, such as an end before the start, shows zero seconds.
				sbTaskTime.insert(0, "0秒钟");
			}
			// The total-time prefix goes in front of whichever units were built.
			sbTaskTime.insert(0, "共用时");

			return sbTaskTime.toString();
		}
		catch (Exception ex)
		{
			throw ex;
		}
	}
}
