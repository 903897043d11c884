/*
 * Lets a user attach one photo and a text description to a customer order period, then saves them
 * as a local photo record that has not yet been synced. onCreate runs init, bindParam,
 * bindListener and bindData in that order: init gets the launching Intent and the views, bindParam
 * reads the period ids from its extras, and bindPeriod looks up the period, its task and the
 * task's category, then colors the controls by the category code. Tapping the image opens a
 * capture panel; the camera or gallery result comes back through onActivityResult, which decodes a
 * downscaled bitmap into bmpPhoto. The rotate buttons replace bmpPhoto with a rotated copy, and
 * commit writes bmpPhoto as a JPEG file on external storage, inserts the photo record and
 * finishes.
 */
package com.galtedex.project.footprint.customer.spot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cj5260.common.dal.FileDAL;
import com.cj5260.common.model.Result;
import com.umeng.analytics.MobclickAgent;
import com.galtedex.project.footprint.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import lib.control.business.MyActivity;
import lib.dal.table.FPSCategoryDAL;
import lib.dal.table.FPSCustomerPeriodExtendDAL;
import lib.dal.table.FPSCustomerPhotoExtendDAL;
import lib.dal.table.FPSCustomerTaskExtendDAL;
import lib.model.business.Customer;
import lib.model.business.Global;
import lib.model.business.User;
import lib.model.table.FPSCategory;
import lib.model.table.FPSCustomerPeriodExtend;
import lib.model.table.FPSCustomerPhotoExtend;
import lib.model.table.FPSCustomerTaskExtend;

public class PhotoActivity extends MyActivity {
    /**
     * Holds the activity itself so the anonymous listeners and Toasts can use it; intent is filled
     * by init and must be set before bindParam reads its extras.
     */
    protected Context context = this;
    protected Intent intent;

    /**
     * Result codes for the caller; both setResult calls in this class send RESULT_CODE_RETURN, on
     * the back button and after a successful save, so back and save return the same code.
     */
    public static final int RESULT_CODE_ERROR = 33;
    public static final int RESULT_CODE_HOME = 34;
    public static final int RESULT_CODE_RETURN = 32;
    public static final int RESULT_CODE_COMMIT = 31;

    /**
     * 定单周期编号
     */
    private String periodid = "";

    /**
     * 定单周期服务器编号
     */
    private String periodserverid = "";

    /**
     * 待处理的定单
     */
    private FPSCustomerTaskExtend task = null;

    /**
     * 定单类别
     */
    private FPSCategory taskcategory = null;

    /**
     * 定单周期
     */
    private FPSCustomerPeriodExtend period = null;

    /**
     * Theme resource ids chosen by bindPeriod from the task category code; they stay 0 and are
     * never applied when no category is found, so the layout keeps its own styling.
     */
    private int intLayoutTextColor = 0;
    private int intButtonCircBackground = 0;
    private int intButtonTextColor = 0;
    private int intEditBackground = 0;
    private int intEditTextColor = 0;

    /**
     * 触发回调事件的请求码
     */
    public static final int REQUEST_CODE = 3;

    /**
     * 从相机返回照片的请求码
     */
    public static final int REQUEST_CODE_CAMERA = 4;

    /**
     * 从图片库返回照片的请求码
     */
    public static final int REQUEST_CODE_PIC = 5;

    /**
     * Set in init and used by each listener that hides the soft keyboard before acting.
     */
    InputMethodManager immMain;

    private TextView tvReturn;
    private TextView tvTitle;
    private ImageView ivPhoto;
    private TextView tvRotateByPositive;
    private TextView tvRotateByReverse;
    private EditText etDesc;
    private TextView tvCommit;

    private LinearLayout llCapturePhoto;
    private TextView tvCapturePhotoByCamera;
    private TextView tvCapturePhotoByPic;
    private TextView tvCancelCapturePhoto;

    /**
     * 临时位图，待图片旋转、取消等操作使用
     */
    private Bitmap bmpPhoto = null;

    /**
     * 相机拍摄图片的文件名
     */
    private String strPhotoFile = "";
    /**
     * Appended after strPhotoFile both when naming the camera output and when rebuilding its path
     * in onActivityResult, so the two paths must use the same value; it stays empty here, so the
     * camera file has no extension. strPhotoFile also serves as the camera-versus-gallery flag:
     * the camera click sets it, the gallery click clears it, and onActivityResult reads and clears
     * it.
     */
    private String strPhotoExt = "";

    /**
     * 界面初始化
     *
     * @param savedInstanceState 应用的最近一次数据
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The outer catch only logs failures of super.onCreate or setContentView; the inner catch
        // shows setup errors as a Toast so the screen still opens.
        try {
            super.onCreate(savedInstanceState);

            this.setContentView(R.layout.self_ac_customer_spot_photo);

            try {
                // Order matters: init sets this.intent and the view fields, which bindParam and
                // bindListener dereference, and bindData needs the ids that bindParam stores.
                this.init();
                this.bindParam(this.intent.getExtras());
                this.bindListener();
                this.bindData();
            } catch (Exception e) {
                Toast.makeText(this.context, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 回收相关资源
     */
    @Override
    protected void onDestroy() {
        // Point the ImageView at a system placeholder before recycling so the view never holds a
        // recycled bitmap.
        if (this.bmpPhoto != null) {
            this.ivPhoto.setImageResource(android.R.drawable.ic_menu_gallery);
            this.bmpPhoto.recycle();
            this.bmpPhoto = null;
        }

        super.onDestroy();
    }

    /**
     * 从其它Activity返回的执行入口
     *
     * @param requestCode 调用时的请求码
     * @param resultCode  返回时的结果码
     * @param data        返回的数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Results for REQUEST_CODE are accepted and nothing is done with them.
            if (requestCode == PhotoActivity.REQUEST_CODE) {

            } else if (requestCode == PhotoActivity.REQUEST_CODE_CAMERA || requestCode == PhotoActivity.REQUEST_CODE_PIC) {
                //获取相机或图册操作的地址
                if (requestCode == PhotoActivity.REQUEST_CODE_CAMERA) {
                    // The analytics events fire before resultCode is checked, so they count each
                    // return from the camera or gallery, cancelled or not.
                    MobclickAgent.onEvent(this.context, "capturephotobycamera");
                }

                if (requestCode == PhotoActivity.REQUEST_CODE_PIC) {
                    MobclickAgent.onEvent(this.context, "capturephotobypic");
                }

                //判断回调是否成功
                if (resultCode == Activity.RESULT_OK) {
                    String strUrl = "";

                    //如果是相机操作
                    if (this.strPhotoFile != null && !this.strPhotoFile.equals("")) {
                        // If storage is no longer mounted, strUrl stays empty and strPhotoFile is
                        // kept.
                        if (Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
                            strUrl = new StringBuilder(Environment.getExternalStorageDirectory()
                                    .toString()).append(Global.strFilePath).append("temp").append(File.separator)
                                    .append(this.strPhotoFile).append(this.strPhotoExt).toString();
                            // Clearing it makes the next result count as a gallery pick unless the
                            // camera listener runs again.
                            this.strPhotoFile = "";
                        }
                    } else
                    //如果是图库操作
                    {
                        // Gallery path: the returned content Uri is resolved to a file path
                        // through MediaStore's DATA column; any failure here, such as null data or
                        // an empty cursor, ends in the Toast of the catch at the end.
                        Uri uri = data.getData();

                        //查询照片数据表
                        String[] proj = {MediaStore.Images.Media.DATA};
                        // managedQuery ties the cursor to the activity lifecycle, which is why it
                        // is not closed here.
                        Cursor actualimagecursor = this.managedQuery(uri, proj, null, null, null);
                        int actual_image_column_index = actualimagecursor
                                .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

                        //获得物理文件地址
                        actualimagecursor.moveToFirst();
                        strUrl = actualimagecursor.getString(actual_image_column_index);
                    }

                    //读取物理文件生成位图
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // First pass: with inJustDecodeBounds set, the decoder only fills outWidth and
                    // outHeight and returns no pixels, so bmpTMP is null until the second decode.
                    options.inJustDecodeBounds = true;

                    Bitmap bmpTMP = BitmapFactory.decodeFile(strUrl, options);
                    // The integer division happens before conversion to float, so the rate is a
                    // whole number: a 1000x3000 image gives max(2, 7) = 7; a 300x200 image gives
                    // 0, which is raised to 1 below, meaning full size.
                    float ftRate = Math.max(options.outWidth / 400, options.outHeight / 400);

                    if (ftRate < 1) {
                        ftRate = 1f;
                    }

                    // The second pass decodes the pixels with that sample size, shrinking each
                    // side by about that factor to limit memory.
                    options.inSampleSize = (int) ftRate;
                    options.inJustDecodeBounds = false;
                    bmpTMP = BitmapFactory.decodeFile(strUrl, options);

                    // Release the previous photo before taking the new one, placeholder first, for
                    // the same reason as in onDestroy.
                    if (this.bmpPhoto != null) {
                        this.ivPhoto.setImageResource(android.R.drawable.ic_menu_gallery);
                        this.bmpPhoto.recycle();
                        this.bmpPhoto = null;
                    }

                    this.bmpPhoto = bmpTMP;
                    this.ivPhoto.setImageBitmap(this.bmpPhoto);

                    // The panel is hidden only after a successful load; if decoding throws, this
                    // line is skipped and the panel stays open.
                    this.llCapturePhoto.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            Toast.makeText(this.context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 返回上一页面事件
     */
    private View.OnClickListener tvReturnOnClickListener = new View.OnClickListener() {
        /**
         * 点击时触发事件(默认方式:返回)
         *
         * @param v 触发事件的控件
         */
        @Override
        public void onClick(View v) {
            // Back sends RESULT_CODE_RETURN with an empty Intent, the same code a successful
            // commit sends.
            Intent backIntent = new Intent();
            setResult(PhotoActivity.RESULT_CODE_RETURN, backIntent);
            finish();
        }
    };

    /**
     * 照片点击事件(显示取相面板)
     */
    private View.OnClickListener ivPhotoOnClickListener = new View.OnClickListener() {
        /**
         * 点击时触发事件
         *
         * @param v 触发事件的控件
         */
        @Override
        public void onClick(View v) {
            try {
                // getCurrentFocus returns null when no view has focus; the empty catch swallows
                // the resulting exception so the panel still opens.
                immMain.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (Exception e) {
            }

            llCapturePhoto.setVisibility(View.VISIBLE);
        }
    };

    /**
     * 照片顺时针旋转90度事件
     */
    private View.OnClickListener tvRotateByPositiveOnClickListener = new View.OnClickListener() {
        /**
         * 点击时触发事件
         *
         * @param v 触发事件的控件
         */
        @Override
        public void onClick(View v) {
            try {
                immMain.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (Exception e) {

            }

            // Without a photo, the rotate buttons only hide the keyboard.
            if (bmpPhoto != null) {
                Matrix m = new Matrix();
                // createBitmap with a rotation matrix fits the output to the rotated image, so a
                // 400x300 bitmap becomes 300x400.
                m.setRotate(90, PhotoActivity.this.bmpPhoto.getWidth(), PhotoActivity.this.bmpPhoto.getHeight());

                try {
                    // The new bitmap is created before the old one is recycled because
                    // createBitmap reads from it; if memory runs out, the OutOfMemoryError is
                    // caught and the old photo stays shown.
                    Bitmap bmpTMP = Bitmap.createBitmap(PhotoActivity.this.bmpPhoto, 0, 0, PhotoActivity.this.bmpPhoto.getWidth(),
                            PhotoActivity.this.bmpPhoto.getHeight(), m, true);
                    // Placeholder first so the view never draws the recycled bitmap.
                    PhotoActivity.this.ivPhoto.setImageResource(android.R.drawable.ic_menu_gallery);
                    PhotoActivity.this.bmpPhoto.recycle();
                    PhotoActivity.this.bmpPhoto = bmpTMP;
                    PhotoActivity.this.ivPhoto.setImageBitmap(PhotoActivity.this.bmpPhoto);
                } catch (OutOfMemoryError e) {
                    Toast.makeText(PhotoActivity.this.context, e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        }
    };

    /**
     * 照片顺时针旋转-90度事件
     */
    private View.OnClickListener tvRotateByReverseOnClickListener = new View.OnClickListener() {
        /**
         * 点击时触发事件
         *
         * @param v 触发事件的控件
         */
        @Override
        public void onClick(View v) {
            try {
                immMain.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (Exception e) {

            }

            if (bmpPhoto != null) {
                Matrix m = new Matrix();
                // Same steps as the clockwise turn but with -90; four clicks in either direction
                // bring the image back to its starting orientation.
                m.setRotate(-90, PhotoActivity.this.bmpPhoto.getWidth(), PhotoActivity.this.bmpPhoto.getHeight());

                try {
                    Bitmap bmpTMP = Bitmap.createBitmap(PhotoActivity.this.bmpPhoto, 0, 0, PhotoActivity.this.bmpPhoto.getWidth(),
                            PhotoActivity.this.bmpPhoto.getHeight(), m, true);
                    PhotoActivity.this.ivPhoto.setImageResource(android.R.drawable.ic_menu_gallery);
                    PhotoActivity.this.bmpPhoto.recycle();
                    PhotoActivity.this.bmpPhoto = bmpTMP;
                    PhotoActivity.this.ivPhoto.setImageBitmap(PhotoActivity.this.bmpPhoto);
                } catch (OutOfMemoryError e) {
                    Toast.makeText(PhotoActivity.this.context, e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        }
    };

    /**
     * 提交事件（默认方式：保存拜访照片并返回）
     */
    private View.OnClickListener tvCommitOnClickListener = new View.OnClickListener() {
        /**
         * 点击时触发事件
         *
         * @param v 触发事件的控件
         */
        @Override
        public void onClick(View v) {
            try {
                // Commit requires a loaded photo; the description may be empty.
                if (bmpPhoto == null) {
                    Toast.makeText(PhotoActivity.this.context, "请添加照片……", Toast.LENGTH_LONG).show();
                    return;
                }

                // One timestamp, dtNow, is shared by FP_Time, the append and modify times and the
                // file name, so they all agree.
                SimpleDateFormat dfDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date dtNow = new Date();

                // With no resolved period the click does nothing and shows nothing; the text
                // "NULL" counts the same as an empty id.
                if (PhotoActivity.this.period != null && !PhotoActivity.this.period._FP_ID.equals("") && !PhotoActivity.this.period._FP_ID.equals("NULL")) {

                    // Reload the period by its local id so the link below uses its current server
                    // id.
                    PhotoActivity.this.period = FPSCustomerPeriodExtendDAL.getByID(PhotoActivity.this.period._FP_ID);

                    //创建拜访照片
                    FPSCustomerPhotoExtend photo = new FPSCustomerPhotoExtend();

                    // An empty server id here, together with FP_Syn "0" below, marks the record as
                    // not yet sent to the server.
                    photo.FP_ServerID = "";

                    photo.FP_CustomerID = Customer.strCustomerID;

                    // A period with no server id is referenced by its local id prefixed with "C",
                    // the same form bindPeriod strips when reading task ids; local period 15 with
                    // no server id gives "C15".
                    if (PhotoActivity.this.period._FP_ServerID.equals("")) {
                        photo.FP_CustomerPeriodID = "C" + PhotoActivity.this.period._FP_ID;
                    } else {
                        photo.FP_CustomerPeriodID = PhotoActivity.this.period._FP_ServerID;
                    }

                    photo.FP_Time = dfDateTime.format(dtNow);

                    //保存照片
                    if (Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
                        ByteArrayOutputStream baosTMP = new ByteArrayOutputStream();

                        try {
                            // JPEG at quality 100 of the downscaled and possibly rotated bitmap,
                            // not of the original file.
                            PhotoActivity.this.bmpPhoto.compress(Bitmap.CompressFormat.JPEG, 100, baosTMP);
                            byte[] byeData = baosTMP.toByteArray();

                            String strPath = "local" + File.separator;
                            // The name is the customer id, "_photo_" and the time in epoch
                            // milliseconds; customer 42 at time t gives "42_photo_t", with no
                            // extension because strExt is empty.
                            String strFileName = new StringBuilder(String.valueOf(Customer.strCustomerID))
                                    .append("_photo_").append(String.valueOf(dtNow.getTime())).toString();
                            String strExt = "";

                            // The absolute path is the storage root plus Global.strFilePath plus
                            // "local/" plus the name; a false return from FileDAL.write aborts the
                            // save through the exception below.
                            if (!FileDAL.write(new StringBuilder(Environment
                                    .getExternalStorageDirectory().toString()).append(Global.strFilePath).append(strPath)
                                    .append(strFileName).append(strExt).toString(), byeData)) {
                                throw new Exception();
                            }

                            // The record stores the path relative to Global.strFilePath with "/"
                            // separators, such as "local/42_photo_t".
                            photo.FP_Photo = new StringBuilder(strPath.replace(File.separator, "/"))
                                    .append(strFileName).append(strExt).toString();
                        } catch (Exception e) {
                            // Rethrown so the outer catch reports it; the finally block still
                            // closes the stream.
                            throw e;
                        } finally {
                            try {
                                if (baosTMP != null) {
                                    baosTMP.close();
                                }
                                baosTMP = null;
                            } catch (Exception e) {
                            }
                        }
                    } else {
                        // Without mounted storage nothing is written and no record is inserted;
                        // the exception goes to the outer Toast.
                        throw new Exception();
                    }

                    photo.FP_Desc = PhotoActivity.this.etDesc.getText().toString();

                    photo.FP_Syn = "0";
                    photo.FP_AppendTime = dfDateTime.format(dtNow);
                    photo.FP_AppendIP = User.strIP;
                    photo.FP_AppendMAC = User.strMAC;
                    photo.FP_AppendUserID = User.strUserID;
                    photo.FP_ModifyTime = dfDateTime.format(dtNow);
                    photo.FP_ModifyIP = User.strIP;
                    photo.FP_ModifyMAC = User.strMAC;
                    photo.FP_ModifyUserID = User.strUserID;
                    photo.FP_Inure = "1";
                    photo.FP_Effect = "1";

                    // The State of the returned Result decides between finishing with
                    // RESULT_CODE_RETURN and showing its Detail while staying on this screen.
                    Result result = FPSCustomerPhotoExtendDAL.insert(photo);

                    if (result.State) {
                        MobclickAgent.onEvent(PhotoActivity.this.context, "spotbyphoto");
                        Intent backIntent = new Intent();
                        setResult(PhotoActivity.RESULT_CODE_RETURN, backIntent);
                        finish();
                    } else {
                        Toast.makeText(PhotoActivity.this.context, result.Detail, Toast.LENGTH_LONG).show();
                    }
                }
            } catch (Exception e) {
                Toast.makeText(PhotoActivity.this.context, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    };

    /**
     * 相机取相事件
     */
    private View.OnClickListener tvCapturePhotoByCameraOnClickListener = new View.OnClickListener() {
        /**
         * 点击时触发事件
         *
         * @param v 触发事件的控件
         */
        @Override
        public void onClick(View v) {
            // Cleared first; it becomes a timestamp only when storage is mounted, and
            // onActivityResult relies on it to recognise a camera result.
            strPhotoFile = "";

            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");

            if (Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
                SimpleDateFormat dfDateTime = new SimpleDateFormat("yyyyMMddHHmmss");
                Date dtNow = new Date();

                // The yyyyMMddHHmmss timestamp names the file in the temp folder, so two shots
                // within the same second share a name.
                strPhotoFile = dfDateTime.format(dtNow);

                File fPhotoPath = new File(
                        new StringBuilder(Environment.getExternalStorageDirectory().toString())
                                .append(Global.strFilePath).append("temp").append(File.separator).toString());

                // mkdirs creates the temp folder and any missing parents before the camera app
                // writes into it.
                if (!fPhotoPath.exists()) {
                    fPhotoPath.mkdirs();
                }

                Uri uriPhoto = Uri.parse("file://" + fPhotoPath.getPath() + File.separator + strPhotoFile + strPhotoExt);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uriPhoto);
            }

            // If storage is not mounted, the camera is launched without EXTRA_OUTPUT.
            startActivityForResult(intent, PhotoActivity.REQUEST_CODE_CAMERA);
        }
    };

    /**
     * 图片库取相事件
     */
    private View.OnClickListener tvCapturePhotoByPicOnClickListener = new View.OnClickListener() {
        /**
         * 点击时触发事件
         *
         * @param v 触发事件的控件
         */
        @Override
        public void onClick(View v) {
            // Cleared so that onActivityResult reads the result as a gallery pick.
            strPhotoFile = "";

            Intent getAlbum = new Intent(Intent.ACTION_GET_CONTENT);
            getAlbum.setType("image/*");
            startActivityForResult(getAlbum, PhotoActivity.REQUEST_CODE_PIC);
        }
    };

    /**
     * 取消取相事件
     */
    private View.OnClickListener tvCancelCapturePhotoOnClickListener = new View.OnClickListener() {
        /**
         * 点击时触发事件
         *
         * @param v 触发事件的控件
         */
        @Override
        public void onClick(View v) {
            // Only hides the panel; the current photo is kept.
            llCapturePhoto.setVisibility(View.GONE);
        }
    };

    /**
     * 获取基本对象句柄
     */
    protected void init() throws Exception {
        try {
            // Must run before bindParam, which reads this.intent's extras.
            this.intent = this.getIntent();
            this.immMain = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);

            this.tvReturn = (TextView) this.findViewById(R.id.tvReturnForCustomerSpotPhotoAC);
            this.tvTitle = (TextView) this.findViewById(R.id.tvTitleForCustomerSpotPhotoAC);
            this.ivPhoto = (ImageView) this.findViewById(R.id.ivPhotoForCustomerSpotPhotoAC);
            this.tvRotateByPositive = (TextView) this.findViewById(R.id.tvRotateByPositiveForCustomerSpotPhotoAC);
            this.tvRotateByReverse = (TextView) this.findViewById(R.id.tvRotateByReverseForCustomerSpotPhotoAC);
            this.etDesc = (EditText) this.findViewById(R.id.etDescForCustomerSpotPhotoAC);
            this.tvCommit = (TextView) this.findViewById(R.id.tvCommitForCustomerSpotPhotoAC);
            this.llCapturePhoto = (LinearLayout) this.findViewById(R.id.llCapturePhotoForCustomerSpotPhotoAC);
            this.tvCapturePhotoByCamera = (TextView) this
                    .findViewById(R.id.tvCapturePhotoByCameraForCustomerSpotPhotoAC);
            this.tvCapturePhotoByPic = (TextView) this.findViewById(R.id.tvCapturePhotoByPicForCustomerSpotPhotoAC);
            this.tvCancelCapturePhoto = (TextView) this
                    .findViewById(R.id.tvCancelCapturePhotoForCustomerSpotPhotoAC);
        } catch (Exception e) {
            // Rethrown unchanged; the inner catch in onCreate shows the message, and the later
            // setup steps are skipped.
            throw e;
        }
    }

    /**
     * 参数捆绑
     *
     * @param param 从Intent中传过来的参数包
     */
    private void bindParam(Bundle param) throws Exception {
        try {
            // Each read has its own catch, so a null Bundle with no extras leaves both ids at ""
            // instead of failing; a missing key gives null, which bindPeriod checks.
            this.periodid = param.getString("periodid");
        } catch (Exception e) {

        }

        try {
            this.periodserverid = param.getString("periodserverid");
        } catch (Exception e) {

        }
    }

    /**
     * 事件登记
     */
    protected void bindListener() throws Exception {
        try {
            // The listeners are fields set when the activity is constructed, so they already exist
            // when this runs.
            this.tvReturn.setOnClickListener(this.tvReturnOnClickListener);
            this.ivPhoto.setOnClickListener(this.ivPhotoOnClickListener);
            this.tvRotateByPositive.setOnClickListener(this.tvRotateByPositiveOnClickListener);
            this.tvRotateByReverse.setOnClickListener(this.tvRotateByReverseOnClickListener);
            this.tvCommit.setOnClickListener(this.tvCommitOnClickListener);
            this.tvCapturePhotoByCamera.setOnClickListener(this.tvCapturePhotoByCameraOnClickListener);
            this.tvCapturePhotoByPic.setOnClickListener(this.tvCapturePhotoByPicOnClickListener);
            this.tvCancelCapturePhoto.setOnClickListener(this.tvCancelCapturePhotoOnClickListener);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 绑定并渲染相关数据到界面实体上
     */
    public void bindData() {
        // Errors from looking up the period, task or category are shown as a Toast and leave the
        // screen without the category colors.
        try {
            this.bindPeriod();
        } catch (Exception e) {
            Toast.makeText(this.context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Lookup order: server id first, then local id; the method returns early, leaving task or
     * taskcategory null, as soon as a step finds nothing.
     */
    private void bindPeriod() throws Exception {
        try {
            if (this.periodserverid != null && !this.periodserverid.equals("")) {
                this.period = FPSCustomerPeriodExtendDAL.getByServerID(this.periodserverid);
            }

            if (this.period == null) {
                if (this.periodid != null && !this.periodid.equals("")) {
                    this.period = FPSCustomerPeriodExtendDAL.getByID(this.periodid);
                }
            }

            // An id of "" or the text "NULL" counts as not found.
            if (this.period == null || this.period._FP_ID.equals("") || this.period._FP_ID.equals("NULL")) {
                return;
            }

            // Task ids starting with "C" are local ids, with the "C" removed ("C7" becomes "7");
            // any other id is looked up as a server id. replace removes every "C" in the string.
            if (this.period._FP_CustomerTaskID.startsWith("C")) {
                this.task = FPSCustomerTaskExtendDAL.getByID(this.period._FP_CustomerTaskID.replace("C", ""));
            } else {
                this.task = FPSCustomerTaskExtendDAL.getByServerID(this.period._FP_CustomerTaskID);
            }

            if (this.task == null || task._FP_ID.equals("") || task._FP_ID.equals("NULL")) {
                return;
            }

            // The '|' is escaped because split takes a regular expression.
            String[] strCategoryIDs = task._FP_CategoryID.split("\\|");

            // Walks from the last part down to index 1 and takes the first non-blank part, which
            // is the last category id in the list; index 0 is never read. "3|8|" splits to ["3",
            // "8"] because trailing empty parts are dropped, and picks "8"; a single "3" leaves
            // taskcategory null.
            for (int intfor = strCategoryIDs.length - 1; intfor > 0; intfor--) {
                if (!strCategoryIDs[intfor].trim().equals("")) {
                    this.taskcategory = FPSCategoryDAL.getByServerID(strCategoryIDs[intfor]);
                    break;
                }
            }

            if (this.taskcategory != null) {
                // The category code selects one of eight color themes; any other code gets the
                // black one.
                if (this.taskcategory._FP_Code.equals("black_round")) {
                    this.intLayoutTextColor = R.color.self_common_selector_layout_hollow_black_text;
                    this.intButtonCircBackground = R.drawable.self_common_selector_button_hollow_black_circ_bg;
                    this.intButtonTextColor = R.color.self_common_selector_button_hollow_black_text;
                    this.intEditBackground = R.drawable.self_common_selector_edit_black_round_bg;
                    this.intEditTextColor = R.color.self_common_selector_edit_black_text;
                } else if (this.taskcategory._FP_Code.equals("blue_round")) {
                    this.intLayoutTextColor = R.color.self_common_selector_layout_hollow_blue_text;
                    this.intButtonCircBackground = R.drawable.self_common_selector_button_hollow_blue_circ_bg;
                    this.intButtonTextColor = R.color.self_common_selector_button_hollow_blue_text;
                    this.intEditBackground = R.drawable.self_common_selector_edit_blue_round_bg;
                    this.intEditTextColor = R.color.self_common_selector_edit_blue_text;
                } else if (this.taskcategory._FP_Code.equals("cyan_round")) {
                    this.intLayoutTextColor = R.color.self_common_selector_layout_hollow_cyan_text;
                    this.intButtonCircBackground = R.drawable.self_common_selector_button_hollow_cyan_circ_bg;
                    this.intButtonTextColor = R.color.self_common_selector_button_hollow_cyan_text;
                    this.intEditBackground = R.drawable.self_common_selector_edit_cyan_round_bg;
                    this.intEditTextColor = R.color.self_common_selector_edit_cyan_text;
                } else if (this.taskcategory._FP_Code.equals("green_round")) {
                    this.intLayoutTextColor = R.color.self_common_selector_layout_hollow_green_text;
                    this.intButtonCircBackground = R.drawable.self_common_selector_button_hollow_green_circ_bg;
                    this.intButtonTextColor = R.color.self_common_selector_button_hollow_green_text;
                    this.intEditBackground = R.drawable.self_common_selector_edit_green_round_bg;
                    this.intEditTextColor = R.color.self_common_selector_edit_green_text;
                } else if (this.taskcategory._FP_Code.equals("orange_round")) {
                    this.intLayoutTextColor = R.color.self_common_selector_layout_hollow_orange_text;
                    this.intButtonCircBackground = R.drawable.self_common_selector_button_hollow_orange_circ_bg;
                    this.intButtonTextColor = R.color.self_common_selector_button_hollow_orange_text;
                    this.intEditBackground = R.drawable.self_common_selector_edit_orange_round_bg;
                    this.intEditTextColor = R.color.self_common_selector_edit_orange_text;
                } else if (this.taskcategory._FP_Code.equals("purple_round")) {
                    this.intLayoutTextColor = R.color.self_common_selector_layout_hollow_purple_text;
                    this.intButtonCircBackground = R.drawable.self_common_selector_button_hollow_purple_circ_bg;
                    this.intButtonTextColor = R.color.self_common_selector_button_hollow_purple_text;
                    this.intEditBackground = R.drawable.self_common_selector_edit_purple_round_bg;
                    this.intEditTextColor = R.color.self_common_selector_edit_purple_text;
                } else if (this.taskcategory._FP_Code.equals("red_round")) {
                    this.intLayoutTextColor = R.color.self_common_selector_layout_hollow_red_text;
                    this.intButtonCircBackground = R.drawable.self_common_selector_button_hollow_red_circ_bg;
                    this.intButtonTextColor = R.color.self_common_selector_button_hollow_red_text;
                    this.intEditBackground = R.drawable.self_common_selector_edit_red_round_bg;
                    this.intEditTextColor = R.color.self_common_selector_edit_red_text;
                } else if (this.taskcategory._FP_Code.equals("yellow_round")) {
                    this.intLayoutTextColor = R.color.self_common_selector_layout_hollow_yellow_text;
                    this.intButtonCircBackground = R.drawable.self_common_selector_button_hollow_yellow_circ_bg;
                    this.intButtonTextColor = R.color.self_common_selector_button_hollow_yellow_text;
                    this.intEditBackground = R.drawable.self_common_selector_edit_yellow_round_bg;
                    this.intEditTextColor = R.color.self_common_selector_edit_yellow_text;
                } else {
                    this.intLayoutTextColor = R.color.self_common_selector_layout_hollow_black_text;
                    this.intButtonCircBackground = R.drawable.self_common_selector_button_hollow_black_circ_bg;
                    this.intButtonTextColor = R.color.self_common_selector_button_hollow_black_text;
                    this.intEditBackground = R.drawable.self_common_selector_edit_black_round_bg;
                    this.intEditTextColor = R.color.self_common_selector_edit_black_text;
                }

                // The chosen theme is applied to the return button, title, both rotate buttons,
                // the description and the commit button; getColorStateList loads the selector
                // resources, so text colors can follow the view state.
                this.tvReturn.setBackgroundResource(this.intButtonCircBackground);
                this.tvReturn.setTextColor(this.context.getResources().getColorStateList(this.intButtonTextColor));

                this.tvTitle.setTextColor(this.context.getResources().getColorStateList(this.intLayoutTextColor));

                this.tvRotateByPositive.setBackgroundResource(this.intButtonCircBackground);
                this.tvRotateByPositive.setTextColor(this.context.getResources().getColorStateList(this.intButtonTextColor));

                this.tvRotateByReverse.setBackgroundResource(this.intButtonCircBackground);
                this.tvRotateByReverse.setTextColor(this.context.getResources().getColorStateList(this.intButtonTextColor));

                this.etDesc.setBackgroundResource(this.intEditBackground);
                this.etDesc.setTextColor(this.context.getResources().getColorStateList(this.intEditTextColor));

                this.tvCommit.setBackgroundResource(this.intButtonCircBackground);
                this.tvCommit.setTextColor(this.context.getResources().getColorStateList(this.intButtonTextColor));
            }
        } catch (Exception e) {
            throw e;
        }
    }
}
