package lib.model.business.syn;

import android.database.sqlite.SQLiteDatabase;

import com.galtedex.project.footprint.backservice.MainService;

import lib.dal.table.FPSCustomerPeriodExtendDAL;
import lib.dal.table.FPSCustomerPhotoExtendDAL;
import lib.dal.table.FPSCustomerPositionExtendDAL;
import lib.dal.table.FPSCustomerTaskExtendDAL;
import lib.dal.table.FPSCustomerTwitterExtendDAL;
import lib.dal.table.FPSCustomerVideoExtendDAL;
import lib.dal.table.FPSCustomerVoiceExtendDAL;
import lib.model.table.FPSCustomerPeriodExtend;
import lib.model.table.FPSCustomerPhotoExtend;
import lib.model.table.FPSCustomerPositionExtend;
import lib.model.table.FPSCustomerTaskExtend;
import lib.model.table.FPSCustomerTwitterExtend;
import lib.model.table.FPSCustomerVideoExtend;
import lib.model.table.FPSCustomerVoiceExtend;

/**
 * Background loop of MainService that sends the local rows not yet on the server (FP_Syn "0")
 * through the FPS*DAL syn methods, once at start and then about once a minute. Parents go
 * first (tasks, periods, then the records of a period), so that a "C" + local ID reference
 * already has its parent's server ID when the child is sent. A row whose sync fails keeps
 * FP_Syn "0" and is tried again on the next pass.
 */
public class UploadSynThread implements Runnable {
	private volatile Thread runner;

	public synchronized void startThread() {
		if (runner == null) {
			runner = new Thread(this);
			runner.start();
		}
	}

	public synchronized void stopThread() {
		if (runner != null) {
			Thread moribund = runner;
			runner = null;
			moribund.interrupt();
		}
	}

	/**
	 * 上传线程
	 */
	public void run() {
		while (Thread.currentThread() == runner) {
			try {
				if (MainService.context != null) {
					SQLiteDatabase sqlDB = MainService.sqlHelper.getWritableDatabase();
					String strWhere = "FP_Syn = ?";
					String[] strWheres = {"0"};
					String strOrderBy = "FP_ID ASC";
					for (FPSCustomerTaskExtend model : FPSCustomerTaskExtendDAL.getByWhere(sqlDB, false, strWhere, strWheres, "", "", strOrderBy, 0, -1)) {
						try { FPSCustomerTaskExtendDAL.syn(sqlDB, model); } catch (Exception e) {}
					}
					for (FPSCustomerPeriodExtend model : FPSCustomerPeriodExtendDAL.getByWhere(sqlDB, false, strWhere, strWheres, "", "", strOrderBy, 0, -1)) {
						try { FPSCustomerPeriodExtendDAL.syn(sqlDB, model); } catch (Exception e) {}
					}
					for (FPSCustomerTwitterExtend model : FPSCustomerTwitterExtendDAL.getByWhere(sqlDB, false, strWhere, strWheres, "", "", strOrderBy, 0, -1)) {
						try { FPSCustomerTwitterExtendDAL.syn(sqlDB, model); } catch (Exception e) {}
					}
					for (FPSCustomerPhotoExtend model : FPSCustomerPhotoExtendDAL.getByWhere(sqlDB, false, strWhere, strWheres, "", "", strOrderBy, 0, -1)) {
						try { FPSCustomerPhotoExtendDAL.syn(sqlDB, model); } catch (Exception e) {}
					}
					for (FPSCustomerVoiceExtend model : FPSCustomerVoiceExtendDAL.getByWhere(sqlDB, false, strWhere, strWheres, "", "", strOrderBy, 0, -1)) {
						try { FPSCustomerVoiceExtendDAL.syn(sqlDB, model); } catch (Exception e) {}
					}
					for (FPSCustomerVideoExtend model : FPSCustomerVideoExtendDAL.getByWhere(sqlDB, false, strWhere, strWheres, "", "", strOrderBy, 0, -1)) {
						try { FPSCustomerVideoExtendDAL.syn(sqlDB, model); } catch (Exception e) {}
					}
					for (FPSCustomerPositionExtend model : FPSCustomerPositionExtendDAL.getByWhere(sqlDB, false, strWhere, strWheres, "", "", strOrderBy, 0, -1)) {
						try { FPSCustomerPositionExtendDAL.syn(sqlDB, model); } catch (Exception e) {}
					}
				}
			} catch (Exception e) {
			}
			// Interrupting this sleep (stopThread) ends the loop.
			try {
				Thread.sleep(60 * 1000l);
			} catch (InterruptedException e) {
			}
		}
	}
}
