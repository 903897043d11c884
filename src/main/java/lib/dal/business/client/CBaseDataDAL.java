/*
 * Provides the client-side create, delete, modify, list and detail operations for four record
 * types: base data, categories, serial numbers and global configuration. Every operation is a
 * static call that takes the caller's user ID, IP and MAC, delegates the storage work to a
 * per-table DAL, and returns a Result instead of throwing. Inserts and updates stamp audit fields
 * first. Deletes look the record up by ID before removing it. List calls pair a row count with a
 * page of rows. Two lookups by type sit on top: getCSerial increments a stored counter under a
 * class-wide lock, and getCConfig/setCConfig read or overwrite a parameter's value.
 */
package lib.dal.business.client;

import com.cj5260.common.dal.ResultDAL;
import com.cj5260.common.dal.StringDAL;
import com.cj5260.common.model.Result;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Holds no fields, so calls share nothing here beyond the class lock taken by getCSerial; each
 * method wraps its body in a catch of Exception that turns any failure, including a
 * NullPointerException from a null model or ID field, into ResultDAL.defeat(1, message), so
 * callers must inspect the returned Result rather than catch.
 */
public final class CBaseDataDAL {

    // >> 基础数据信息表开始
    // 添加基础数据信息表记录
    public static Result addCBaseData(String strUserID, String strIP, String strMAC, lib.model.table.FPCBaseData model) {
        // Declared without a value and assigned on every path through the try or the catch, so the
        // compiler accepts the single return at the end.
        Result result;

        try {

            // 获取时间
            SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            // A new SimpleDateFormat is built on each call, so no formatter instance is shared
            // between concurrent callers; the pattern gives a four-digit year, slash-separated
            // date and a 24-hour clock with seconds.
            String strDateTime = df.format(new Date());

            // 设置新增人信息
            model.FP_AppendUserID = strUserID;
            // A null model fails on this first field write; the catch below turns that into
            // defeat(1, …) before anything reaches the table DAL.
            model.FP_AppendIP = strIP;
            model.FP_AppendMAC = strMAC;
            model.FP_AppendTime = strDateTime;

            // 设置修改人信息
            model.FP_ModifyUserID = strUserID;
            // Modify fields get the same user, IP, MAC and timestamp string as the append fields,
            // so a freshly inserted record shows identical created and last-modified stamps.
            model.FP_ModifyIP = strIP;
            model.FP_ModifyMAC = strMAC;
            model.FP_ModifyTime = strDateTime;

            // 添加记录
            result = lib.dal.table.FPCBaseDataDAL.insert(model);

            // 判断结果
            if (result.State) {
                // Desc and Detail are overwritten only when the insert reports success; on failure
                // the Result from the table DAL is returned with its own text untouched.
                result.Desc = "添加记录成功";
                result.Detail = "添加基础数据信息表记录成功";
            }

        } catch (Exception e) {
            // 返回异常信息
            result = ResultDAL.defeat(1, e.getMessage());
        }

        return result;
    }

    // 删除基础数据信息表记录
    public static Result deleteCBaseData(String strUserID, String strIP, String strMAC, String strID) {
        // Fetches the record first and hands that loaded model to delete, so the delete works from
        // what is stored under strID rather than from a caller-built object.
        Result result;

        try {
            // 根据ID获取基础数据信息表记录
            lib.model.table.FPCBaseData model = lib.dal.table.FPCBaseDataDAL.getByID(strID);

            // 判断是否有记录存在
            if (model == null || model._FP_ID.equals("NULL")) {
                // The null test comes first so that _FP_ID is never read on a null model; a model
                // whose _FP_ID is the literal string "NULL" is also treated as not found, and an
                // _FP_ID that is itself null makes equals throw, which the catch turns into
                // defeat(1, …).
                result = ResultDAL.defeat(300);
            } else {
                // 删除记录
                result = lib.dal.table.FPCBaseDataDAL.delete(model);

                // 判断结果
                if (result.State) {
                    // Only reached on a successful delete; a failed delete passes the table DAL's
                    // Result through unchanged.
                    result.Desc = "删除记录成功";
                    result.Detail = "删除基础数据信息表记录成功";
                }
            }

        } catch (Exception e) {
            // 返回异常信息
            result = ResultDAL.defeat(1, e.getMessage());
        }

        return result;
    }

    // 修改基础数据信息表记录
    public static Result modifyCBaseData(String strUserID, String strIP, String strMAC, lib.model.table.FPCBaseData model) {
        // Unlike the delete path, this does not reload the record by ID; the existence check and
        // every value written come from the model the caller passes in.
        Result result;

        try {
            // 判断是否有记录存在
            if (model == null || model._FP_ID.equals("NULL")) {
                result = ResultDAL.defeat(300);
            } else {
                // 获取时间
                SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                // Computed only in the branch that updates, so a rejected model costs no
                // formatting work.
                String strDateTime = df.format(new Date());

                // 设置新增人信息
                model.FP_AppendUserID = model._FP_AppendUserID;
                // Each FP_Append* field is overwritten with its underscore-prefixed counterpart,
                // so any append values the caller placed in the plain fields are discarded before
                // the update is written.
                model.FP_AppendIP = model._FP_AppendIP;
                model.FP_AppendMAC = model._FP_AppendMAC;
                model.FP_AppendTime = model._FP_AppendTime;

                // 设置修改人信息
                model.FP_ModifyUserID = strUserID;
                // Modify fields always take the current caller and time, replacing whatever the
                // model carried.
                model.FP_ModifyIP = strIP;
                model.FP_ModifyMAC = strMAC;
                model.FP_ModifyTime = strDateTime;

                // 修改记录
                result = lib.dal.table.FPCBaseDataDAL.update(model);

                // 判断结果
                if (result.State) {
                    // The success text replaces the update's own Desc and Detail; when State is
                    // false those are left as the table DAL set them.
                    result.Desc = "修改记录成功";
                    result.Detail = "修改基础数据信息表记录成功";
                }
            }

        } catch (Exception e) {
            // 返回异常信息
            result = ResultDAL.defeat(1, e.getMessage());
        }

        return result;
    }

    // 获取基础数据信息表记录列表 - 根据条件查询
    public static Result getCBaseDataList(String strUserID, String strIP, String strMAC, String strWhere, String[] strWheres,
                                          String strOrderBy, int intStart, int intCount) {
        // 设置参数
        boolean blDistinct = false;

        // Issues two separate queries with the same filter: a count from DBFPCBaseDataDAL, and a
        // page of rows from FPCBaseDataDAL.
        Result result;

        try {
            // 设置默认参数
            String strGroupBy = "";
            // Grouping and having are always blank and distinct is always false here, so callers
            // can only vary the where clause, its bound values, the ordering and the paging
            // window.
            String strHaving = "";

            // The count query gets no order, start or count arguments, so its number does not
            // depend on the page requested; with intStart 20 and intCount 10 the rows cover at
            // most ten records while the count covers every match.
            result = ResultDAL.success(
                    lib.dal.table.DBFPCBaseDataDAL.getCountByWhere(
                            blDistinct,
                            strWhere,
                            strWheres,
                            strGroupBy,
                            strHaving
                    ),
                    "",
                    lib.dal.table.FPCBaseDataDAL.getByWhere(
                            blDistinct,
                            strWhere,
                            strWheres,
                            strGroupBy,
                            strHaving,
                            strOrderBy,
                            intStart,
                            intCount
                    )
            );

        } catch (Exception e) {
            // 返回异常信息
            result = ResultDAL.defeat(1, e.getMessage());
        }

        return result;
    }

    // 获取基础数据信息表详情
    public static Result getCBaseDataDetail(String strUserID, String strIP, String strMAC, String strID) {
        // Same lookup and existence rule as the delete path, but on success the loaded model
        // itself is returned as the Result's payload with a leading argument of 1.
        Result result;

        try {
            // 根据ID获取基础数据信息表记录
            lib.model.table.FPCBaseData model = lib.dal.table.FPCBaseDataDAL.getByID(strID);

            // 判断是否有记录存在
            if (model == null || model._FP_ID.equals("NULL")) {
                result = ResultDAL.defeat(300);
            } else {
                // 返回数据
                result = ResultDAL.success(1, "", model);
            }

        } catch (Exception e) {
            // 返回异常信息
            result = ResultDAL.defeat(1, e.getMessage());
        }

        return result;
    }

    // 获取基础数据信息表详情(PID) - 根据pid获取基础数据信息表列表然后此基础上按照FP_Priority属性进行升序排序
    public static Result getCBaseDataByPID(String strUserID, String strIP, String strMAC, String strPID) {
        // Builds a fixed filter and delegates to getCBaseDataList, so the Result has the same
        // count-plus-rows shape as a general list query.
        Result result;

        try {
            // 获取列表
            String strWhere = "FP_Effect = ? and FP_Inure = ? and FP_PID = ?";
            // Bound in order to the three placeholders: both flag columns must equal "1" and
            // FP_PID must equal strPID; a strPID that matches no row yields an empty list, not a
            // defeat.
            String[] strWheres = new String[]{"1", "1", strPID};
            String strOrderBy = "FP_Priority ASC";
            int intStart = 0;
            // The count of -1 is passed straight through to getByWhere; no check here treats it
            // differently from any other value.
            int intCount = -1;
            // getCBaseDataList already catches its own exceptions, so this outer catch only sees
            // failures raised while building the arguments.
            result = getCBaseDataList(strUserID, strIP, strMAC, strWhere, strWheres, strOrderBy, intStart, intCount);
        } catch (Exception e) {
            // 返回异常信息
            result = ResultDAL.defeat(1, e.getMessage());
        }

        return result;
    }
    // << 基础数据信息表结束

    // >> 分类信息表开始
    // 添加分类信息表记录
    public static Result addCCategory(String strUserID, String strIP, String strMAC, lib.model.table.FPCCategory model) {
        // Follows the same stamp-then-insert sequence as addCBaseData, but writes through
        // FPCCategoryDAL.
        Result result;

        try {

            // 获取时间
            SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            String strDateTime = df.format(new Date());

            // 设置新增人信息
            model.FP_AppendUserID = strUserID;
            model.FP_AppendIP = strIP;
            model.FP_AppendMAC = strMAC;
            // One timestamp string is reused for both append and modify times, so the two can
            // never differ by a clock tick.
            model.FP_AppendTime = strDateTime;

            // 设置修改人信息
            model.FP_ModifyUserID = strUserID;
            model.FP_ModifyIP = strIP;
            model.FP_ModifyMAC = strMAC;
            model.FP_ModifyTime = strDateTime;

            // 添加记录
            result = lib.dal.table.FPCCategoryDAL.insert(model);

            // 判断结果
            if (result.State) {
                result.Desc = "添加记录成功";
                result.Detail = "添加分类信息表记录成功";
            }

        } catch (Exception e) {
            // 返回异常信息
            result = ResultDAL.defeat(1, e.getMessage());
        }

        return result;
    }

    // 删除分类信息表记录
    public static Result deleteCCategory(String strUserID, String strIP, String strMAC, String strID) {
        // Lookup and delete both go through FPCCategoryDAL, so the record removed is the one
        // stored under strID at lookup time.
        Result result;

        try {
            // 根据ID获取分类信息表记录
            lib.model.table.FPCCategory model = lib.dal.table.FPCCategoryDAL.getByID(strID);

            // 判断是否有记录存在
            if (model == null || model._FP_ID.equals("NULL")) {
                // Same absent-record rule as the base-data methods: a null model or an _FP_ID
                // equal to "NULL" gives defeat(300).
                result = ResultDAL.defeat(300);
            } else {
                // 删除记录
                result = lib.dal.table.FPCCategoryDAL.delete(model);

                // 判断结果
                if (result.State) {
                    result.Desc = "删除记录成功";
                    result.Detail = "删除分类信息表记录成功";
                }
            }

        } catch (Exception e) {
            // 返回异常信息
            result = ResultDAL.defeat(1, e.getMessage());
        }

        return result;
    }

    // 修改分类信息表记录
    public static Result modifyCCategory(String strUserID, String strIP, String strMAC, lib.model.table.FPCCategory model) {
        // The caller must supply a model whose underscore-prefixed append fields are filled, since
        // those are what get written back.
        Result result;

        try {
            // 判断是否有记录存在
            if (model == null || model._FP_ID.equals("NULL")) {
                result = ResultDAL.defeat(300);
            } else {
                // 获取时间
                SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                String strDateTime = df.format(new Date());

                // 设置新增人信息
                model.FP_AppendUserID = model._FP_AppendUserID;
                // Copying _FP_Append* over FP_Append* keeps the update from taking append values
                // from the caller's plain fields.
                model.FP_AppendIP = model._FP_AppendIP;
                model.FP_AppendMAC = model._FP_AppendMAC;
                model.FP_AppendTime = model._FP_AppendTime;

                // 设置修改人信息
                model.FP_ModifyUserID = strUserID;
                model.FP_ModifyIP = strIP;
                model.FP_ModifyMAC = strMAC;
                model.FP_ModifyTime = strDateTime;

                // 修改记录
                result = lib.dal.table.FPCCategoryDAL.update(model);

                // 判断结果
                if (result.State) {
                    result.Desc = "修改记录成功";
                    result.Detail = "修改分类信息表记录成功";
                }
            }

        } catch (Exception e) {
            // 返回异常信息
            result = ResultDAL.defeat(1, e.getMessage());
        }

        return result;
    }

    // 获取分类信息表记录列表 - 根据条件查询
    public static Result getCCategoryList(String strUserID, String strIP, String strMAC, String strWhere, String[] strWheres,
                                          String strOrderBy, int intStart, int intCount) {
        // 设置参数
        boolean blDistinct = false;

        // Count comes from DBFPCCategoryDAL and rows from FPCCategoryDAL, with the same fixed
        // distinct, group and having settings as the other list methods.
        Result result;

        try {
            // 设置默认参数
            String strGroupBy = "";
            String strHaving = "";

            // Passing identical strWhere and strWheres to both calls keeps the count and the rows
            // built from one filter; changing one call's arguments without the other would make
            // them disagree.
            result = ResultDAL.success(
                    lib.dal.table.DBFPCCategoryDAL.getCountByWhere(
                            blDistinct,
                            strWhere,
                            strWheres,
                            strGroupBy,
                            strHaving
                    ),
                    "",
                    lib.dal.table.FPCCategoryDAL.getByWhere(
                            blDistinct,
                            strWhere,
                            strWheres,
                            strGroupBy,
                            strHaving,
                            strOrderBy,
                            intStart,
                            intCount
                    )
            );

        } catch (Exception e) {
            // 返回异常信息
            result = ResultDAL.defeat(1, e.getMessage());
        }

        return result;
    }

    // 获取分类信息表详情
    public static Result getCCategoryDetail(String strUserID, String strIP, String strMAC, String strID) {
        // Returns the loaded category as the payload on success, or defeat(300) when the lookup
        // gives nothing usable.
        Result result;

        try {
            // 根据ID获取分类信息表记录
            lib.model.table.FPCCategory model = lib.dal.table.FPCCategoryDAL.getByID(strID);

            // 判断是否有记录存在
            if (model == null || model._FP_ID.equals("NULL")) {
                result = ResultDAL.defeat(300);
            } else {
                // 返回数据
                result = ResultDAL.success(1, "", model);
            }

        } catch (Exception e) {
            // 返回异常信息
            result = ResultDAL.defeat(1, e.getMessage());
        }

        return result;
    }
    // << 分类信息表结束

    // >> 流水号信息表开始
    // 添加流水号信息表记录
    public static Result addCSerial(String strUserID, String strIP, String strMAC, lib.model.table.FPCSerial model) {
        // Stamps audit fields and inserts through FPCSerialDAL, returning the insert's Result with
        // success text added.
        Result result;

        try {

            // 获取时间
            SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            String strDateTime = df.format(new Date());

            // 设置新增人信息
            model.FP_AppendUserID = strUserID;
            model.FP_AppendIP = strIP;
            model.FP_AppendMAC = strMAC;
            model.FP_AppendTime = strDateTime;

            // 设置修改人信息
            model.FP_ModifyUserID = strUserID;
            model.FP_ModifyIP = strIP;
            model.FP_ModifyMAC = strMAC;
            // After this, all eight audit fields are set; fields outside the audit set come from
            // the caller unchanged.
            model.FP_ModifyTime = strDateTime;

            // 添加记录
            result = lib.dal.table.FPCSerialDAL.insert(model);

            // 判断结果
            if (result.State) {
                result.Desc = "添加记录成功";
                result.Detail = "添加流水号信息表记录成功";
            }

        } catch (Exception e) {
            // 返回异常信息
            result = ResultDAL.defeat(1, e.getMessage());
        }

        return result;
    }

    // 删除流水号信息表记录
    public static Result deleteCSerial(String strUserID, String strIP, String strMAC, String strID) {
        // Uses FPCSerialDAL for both the lookup and the delete.
        Result result;

        try {
            // 根据ID获取流水号信息表记录
            lib.model.table.FPCSerial model = lib.dal.table.FPCSerialDAL.getByID(strID);

            // 判断是否有记录存在
            if (model == null || model._FP_ID.equals("NULL")) {
                result = ResultDAL.defeat(300);
            } else {
                // 删除记录
                result = lib.dal.table.FPCSerialDAL.delete(model);

                // 判断结果
                if (result.State) {
                    result.Desc = "删除记录成功";
                    result.Detail = "删除流水号信息表记录成功";
                }
            }

        } catch (Exception e) {
            // 返回异常信息
            result = ResultDAL.defeat(1, e.getMessage());
        }

        return result;
    }

    // 修改流水号信息表记录
    public static Result modifyCSerial(String strUserID, String strIP, String strMAC, lib.model.table.FPCSerial model) {
        // Writes the caller's serial model after the same append-copy and modify-stamp steps as
        // the other modify methods.
        Result result;

        try {
            // 判断是否有记录存在
            if (model == null || model._FP_ID.equals("NULL")) {
                result = ResultDAL.defeat(300);
            } else {
                // 获取时间
                SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                String strDateTime = df.format(new Date());

                // 设置新增人信息
                model.FP_AppendUserID = model._FP_AppendUserID;
                model.FP_AppendIP = model._FP_AppendIP;
                model.FP_AppendMAC = model._FP_AppendMAC;
                // The append time comes from _FP_AppendTime, not from strDateTime, so only the
                // modify time advances on update.
                model.FP_AppendTime = model._FP_AppendTime;

                // 设置修改人信息
                model.FP_ModifyUserID = strUserID;
                model.FP_ModifyIP = strIP;
                model.FP_ModifyMAC = strMAC;
                model.FP_ModifyTime = strDateTime;

                // 修改记录
                result = lib.dal.table.FPCSerialDAL.update(model);

                // 判断结果
                if (result.State) {
                    result.Desc = "修改记录成功";
                    result.Detail = "修改流水号信息表记录成功";
                }
            }

        } catch (Exception e) {
            // 返回异常信息
            result = ResultDAL.defeat(1, e.getMessage());
        }

        return result;
    }

    // 获取流水号信息表记录列表 - 根据条件查询
    public static Result getCSerialList(String strUserID, String strIP, String strMAC, String strWhere, String[] strWheres,
                                        String strOrderBy, int intStart, int intCount) {
        // 设置参数
        boolean blDistinct = false;

        // Count from DBFPCSerialDAL and rows from FPCSerialDAL, filtered the same way.
        Result result;

        try {
            // 设置默认参数
            String strGroupBy = "";
            String strHaving = "";

            result = ResultDAL.success(
                    lib.dal.table.DBFPCSerialDAL.getCountByWhere(
                            blDistinct,
                            strWhere,
                            strWheres,
                            strGroupBy,
                            strHaving
                    ),
                    "",
                    lib.dal.table.FPCSerialDAL.getByWhere(
                            blDistinct,
                            strWhere,
                            strWheres,
                            strGroupBy,
                            strHaving,
                            strOrderBy,
                            intStart,
                            intCount
                    )
            );

        } catch (Exception e) {
            // 返回异常信息
            result = ResultDAL.defeat(1, e.getMessage());
        }

        return result;
    }

    // 获取流水号信息表详情
    public static Result getCSerialDetail(String strUserID, String strIP, String strMAC, String strID) {
        // Success returns the loaded serial record itself; getCSerial is the path that returns a
        // serial value.
        Result result;

        try {
            // 根据ID获取流水号信息表记录
            lib.model.table.FPCSerial model = lib.dal.table.FPCSerialDAL.getByID(strID);

            // 判断是否有记录存在
            if (model == null || model._FP_ID.equals("NULL")) {
                result = ResultDAL.defeat(300);
            } else {
                // 返回数据
                result = ResultDAL.success(1, "", model);
            }

        } catch (Exception e) {
            // 返回异常信息
            result = ResultDAL.defeat(1, e.getMessage());
        }

        return result;
    }
    // << 流水号信息表结束

    // 按类型获取流水号并将其加一
    public static synchronized Result getCSerial(String strUserID, String strIP, String strMAC, String strType) {
        // 设置参数
        boolean blDistinct = false;

        // The method is static synchronized, so concurrent calls through this class run the read,
        // increment and update one at a time under the class lock; code that updates the same rows
        // by another route does not take that lock.
        Result result;

        try {
            // 获取新的流水号
            String strWhere = "FP_Effect = ? and FP_Inure = ? and FP_Type = ?";
            // Only rows with both flag columns equal to "1" and FP_Type equal to strType are
            // considered.
            String[] strWheres = new String[]{"1", "1", strType};
            // 设置默认参数
            String strGroupBy = "";
            String strHaving = "";
            // Sorting by FP_ID with a count of 1 picks the active row with the lowest FP_ID when
            // several rows share the type.
            String strOrderBy = "FP_ID ASC";
            int intStart = 0;
            int intCount = 1;
            ArrayList<lib.model.table.FPCSerial> model =
                    lib.dal.table.FPCSerialDAL.getByWhere(
                            blDistinct,
                            strWhere,
                            strWheres,
                            strGroupBy,
                            strHaving,
                            strOrderBy,
                            intStart,
                            intCount
                    );
            // 判断是否有记录存在
            if (model.size() == 0) {
                // No matching row gives defeat(300); no new serial row is created here.
                result = ResultDAL.defeat(300);
            } else {
                // 更新流水号
                model.get(0).FP_Value = String.valueOf(StringDAL.toLong(model.get(0).FP_Value) + 1);
                // The incremented model is written through the table DAL; if the update reports
                // failure, its Result is returned as is and no serial value is handed out.
                result = lib.dal.table.FPCSerialDAL.update(model.get(0));
                // 判断结果
                if (result.State) {
                    // On success the Result is rebuilt with the two-argument success call,
                    // carrying the row's underscore-prefixed _FP_Value rather than the FP_Value
                    // just assigned.
                    result = ResultDAL.success(1, model.get(0)._FP_Value);
                }
            }
        } catch (Exception e) {
            // 返回异常信息
            result = ResultDAL.defeat(1, e.getMessage());
        }

        return result;
    }

    // >> 全局参数信息表开始
    // 添加全局参数信息表记录
    public static Result addCConfig(String strUserID, String strIP, String strMAC, lib.model.table.FPCConfig model) {
        // Same insert pattern as the other add methods, applied through FPCConfigDAL.
        Result result;

        try {

            // 获取时间
            SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            String strDateTime = df.format(new Date());

            // 设置新增人信息
            model.FP_AppendUserID = strUserID;
            model.FP_AppendIP = strIP;
            model.FP_AppendMAC = strMAC;
            model.FP_AppendTime = strDateTime;

            // 设置修改人信息
            model.FP_ModifyUserID = strUserID;
            model.FP_ModifyIP = strIP;
            model.FP_ModifyMAC = strMAC;
            model.FP_ModifyTime = strDateTime;

            // 添加记录
            result = lib.dal.table.FPCConfigDAL.insert(model);

            // 判断结果
            if (result.State) {
                result.Desc = "添加记录成功";
                result.Detail = "添加全局参数信息表记录成功";
            }

        } catch (Exception e) {
            // 返回异常信息
            result = ResultDAL.defeat(1, e.getMessage());
        }

        return result;
    }

    // 删除全局参数信息表记录
    public static Result deleteCConfig(String strUserID, String strIP, String strMAC, String strID) {
        // Deletes through FPCConfigDAL after confirming the ID resolves to a usable record.
        Result result;

        try {
            // 根据ID获取全局参数信息表记录
            lib.model.table.FPCConfig model = lib.dal.table.FPCConfigDAL.getByID(strID);

            // 判断是否有记录存在
            if (model == null || model._FP_ID.equals("NULL")) {
                result = ResultDAL.defeat(300);
            } else {
                // 删除记录
                result = lib.dal.table.FPCConfigDAL.delete(model);

                // 判断结果
                if (result.State) {
                    result.Desc = "删除记录成功";
                    result.Detail = "删除全局参数信息表记录成功";
                }
            }

        } catch (Exception e) {
            // 返回异常信息
            result = ResultDAL.defeat(1, e.getMessage());
        }

        return result;
    }

    // 修改全局参数信息表记录
    public static Result modifyCConfig(String strUserID, String strIP, String strMAC, lib.model.table.FPCConfig model) {
        // Updates a configuration record through the same audit-stamping steps as the other modify
        // methods.
        Result result;

        try {
            // 判断是否有记录存在
            if (model == null || model._FP_ID.equals("NULL")) {
                result = ResultDAL.defeat(300);
            } else {
                // 获取时间
                SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                String strDateTime = df.format(new Date());

                // 设置新增人信息
                model.FP_AppendUserID = model._FP_AppendUserID;
                model.FP_AppendIP = model._FP_AppendIP;
                model.FP_AppendMAC = model._FP_AppendMAC;
                model.FP_AppendTime = model._FP_AppendTime;

                // 设置修改人信息
                model.FP_ModifyUserID = strUserID;
                model.FP_ModifyIP = strIP;
                model.FP_ModifyMAC = strMAC;
                model.FP_ModifyTime = strDateTime;

                // 修改记录
                result = lib.dal.table.FPCConfigDAL.update(model);

                // 判断结果
                if (result.State) {
                    result.Desc = "修改记录成功";
                    result.Detail = "修改全局参数信息表记录成功";
                }
            }

        } catch (Exception e) {
            // 返回异常信息
            result = ResultDAL.defeat(1, e.getMessage());
        }

        return result;
    }

    // 获取全局参数信息表记录列表 - 根据条件查询
    public static Result getCConfigList(String strUserID, String strIP, String strMAC, String strWhere, String[] strWheres,
                                        String strOrderBy, int intStart, int intCount) {
        // 设置参数
        boolean blDistinct = false;

        // Count from DBFPCConfigDAL and rows from FPCConfigDAL, with no grouping.
        Result result;

        try {
            // 设置默认参数
            String strGroupBy = "";
            String strHaving = "";

            result = ResultDAL.success(
                    lib.dal.table.DBFPCConfigDAL.getCountByWhere(
                            blDistinct,
                            strWhere,
                            strWheres,
                            strGroupBy,
                            strHaving
                    ),
                    "",
                    lib.dal.table.FPCConfigDAL.getByWhere(
                            blDistinct,
                            strWhere,
                            strWheres,
                            strGroupBy,
                            strHaving,
                            strOrderBy,
                            intStart,
                            intCount
                    )
            );

        } catch (Exception e) {
            // 返回异常信息
            result = ResultDAL.defeat(1, e.getMessage());
        }

        return result;
    }

    // 获取全局参数信息表详情
    public static Result getCConfigDetail(String strUserID, String strIP, String strMAC, String strID) {
        // Returns the loaded configuration record as the payload, or defeat(300) when it is
        // absent.
        Result result;

        try {
            // 根据ID获取全局参数信息表记录
            lib.model.table.FPCConfig model = lib.dal.table.FPCConfigDAL.getByID(strID);

            // 判断是否有记录存在
            if (model == null || model._FP_ID.equals("NULL")) {
                result = ResultDAL.defeat(300);
            } else {
                // 返回数据
                result = ResultDAL.success(1, "", model);
            }

        } catch (Exception e) {
            // 返回异常信息
            result = ResultDAL.defeat(1, e.getMessage());
        }

        return result;
    }
    // << 全局参数信息表结束

    // >> 获取全局参数
    public static Result getCConfig(String strUserID, String strIP, String strMAC, String strType) {
        // 设置参数
        boolean blDistinct = false;

        // Read-only counterpart to setCConfig: it uses the same filter and the same first-by-FP_ID
        // choice, but writes nothing and takes no lock.
        Result result;

        try {

            // 获取全局参数数据
            String strWhere = "FP_Effect = ? and FP_Inure = ? and FP_Type = ?";
            // Bound in order to FP_Effect, FP_Inure and FP_Type; only rows with both flags at "1"
            // can be returned.
            String[] strWheres = new String[]{"1", "1", strType};
            // 设置默认参数
            String strGroupBy = "";
            String strHaving = "";
            String strOrderBy = "FP_ID ASC";
            int intStart = 0;
            // At most one row is fetched, so when several active rows share a type only the lowest
            // FP_ID is seen.
            int intCount = 1;
            ArrayList<lib.model.table.FPCConfig> model =
                    lib.dal.table.FPCConfigDAL.getByWhere(
                            blDistinct,
                            strWhere,
                            strWheres,
                            strGroupBy,
                            strHaving,
                            strOrderBy,
                            intStart,
                            intCount
                    );
            // 判断是否有记录存在
            if (model.size() == 0) {
                result = ResultDAL.defeat(300);
            } else {
                // The whole configuration record is the payload, not just its value, so callers
                // read FP_Value from it themselves.
                result = ResultDAL.success(1, "", model.get(0));
            }

        } catch (Exception e) {
            // 返回异常信息
            result = ResultDAL.defeat(1, e.getMessage());
        }

        return result;
    }

    // 按类型设置全局参数的值
    public static Result setCConfig(String strUserID, String strIP, String strMAC, String strType, String strValue) {
        // 设置参数
        boolean blDistinct = false;

        // Finds the same single row that getCConfig would return and overwrites its value.
        Result result;

        try {
            // 获取全局参数数据
            String strWhere = "FP_Effect = ? and FP_Inure = ? and FP_Type = ?";
            // The row must already exist and be active; an unmatched type gives defeat(300) and no
            // insert.
            String[] strWheres = new String[]{"1", "1", strType};
            // 设置默认参数
            String strGroupBy = "";
            String strHaving = "";
            String strOrderBy = "FP_ID ASC";
            int intStart = 0;
            int intCount = 1;
            ArrayList<lib.model.table.FPCConfig> model =
                    lib.dal.table.FPCConfigDAL.getByWhere(
                            blDistinct,
                            strWhere,
                            strWheres,
                            strGroupBy,
                            strHaving,
                            strOrderBy,
                            intStart,
                            intCount
                    );
            // 判断是否有记录存在
            if (model.size() == 0) {
                result = ResultDAL.defeat(300);
            } else {
                // 修改数据
                model.get(0).FP_Value = strValue;
                result = lib.dal.table.FPCConfigDAL.update(model.get(0));
                // 判断结果
                if (result.State) {
                    // Success replaces the update's Desc and Detail with the same text
                    // modifyCConfig uses; a failed update returns its Result unchanged.
                    result.Desc = "修改记录成功";
                    result.Detail = "修改全局参数信息表记录成功";
                }
            }
        } catch (Exception e) {
            // 返回异常信息
            result = ResultDAL.defeat(1, e.getMessage());
        }

        // Returns the update's Result, carrying no payload assigned here, so callers wanting the
        // stored value must call getCConfig again.
        return result;
    }
    // << 获取全局参数

}
