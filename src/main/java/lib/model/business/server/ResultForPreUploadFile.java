package lib.model.business.server;

/**
 * 预上传文件的结果DTO: the folder and file name the server reserves for an upload.
 */
public final class ResultForPreUploadFile {

	public String strPath;
	public String strFileName;

	public ResultForPreUploadFile() {
		strPath = "";
		strFileName = "";
	}

}
