/*
 * Builds two spreadsheet exports of non-deleted orders and uploads each one through
 * ExcelUploadManagerService. getExcelUploadOSS searches wash orders with isdel 0 and renames bean
 * properties to Chinese column titles through a fixed property-to-title map. It batch-loads goods,
 * type-1 jockeys, remarks and PU codes keyed by order sn or org number, then rewrites each row's
 * codes into labels. The rows become JSON, ExcelUtil builds the workbook bytes, and these are
 * uploaded under a configured name before getExcelUploadOSSTdelievred does the same for delivered
 * orders from TDeliveredService without the extra lookups. An empty search still yields a sheet
 * with one blank row.
 */
package com.quatelor.cleanTask.biz.service.impl;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.quatelor.clean.TOrderJockey;
import com.quatelor.clean.TOrderJockeyExample;
import com.quatelor.clean.TOrderRemarks;
import com.quatelor.clean.TOrderRemarksExample;
import com.quatelor.clean.TOrgPu;
import com.quatelor.clean.TOrgPuExample;
import com.quatelor.clean.TWashGoods;
import com.quatelor.clean.TWashGoodsExample;
import com.quatelor.clean.manager.TOrderJockeyMapper;
import com.quatelor.clean.manager.TOrderRemarksMapper;
import com.quatelor.clean.manager.TOrgPuMapper;
import com.quatelor.clean.manager.TWashGoodsMapper;
import com.quatelor.cleanTask.api.service.CleanTaskGetExcelUploadOSSService;
import com.quatelor.cleanUnit.api.paramBean.TWashParamBean;
import com.quatelor.cleanUnit.api.resultBean.TDeliveredResultBean;
import com.quatelor.cleanUnit.api.resultBean.TWashResultBean;
import com.quatelor.cleanUnit.api.service.TDeliveredService;
import com.quatelor.cleanUnit.api.service.TWashService;
import com.quatelor.imageManager.api.paramBean.ImageManagerParamBean;
import com.quatelor.imageManager.api.service.ExcelUploadManagerService;
import com.quatelor.imageManager.biz.service.base.BaseImageManagerService;
import com.quatelor.pojo.CommonConfig;
import com.quatelor.pojo.DateUtil;
import com.quatelor.pojo.ExcelUtil;
import com.quatelor.pojo.api.Page;
import com.quatelor.pojo.api.ParamUtils;
import com.quatelor.pojo.api.SearchFilter;
import com.quatelor.pojo.common.BeanUtil;
import com.quatelor.pojo.common.ManagerFilter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import net.sf.json.JSONArray;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered under the bean name cleanTaskGetExcelUploadOSSService; it keeps no per-call state in
 * fields, so every export builds its own maps and lists and two runs do not share rows.
 */
@Service("cleanTaskGetExcelUploadOSSService")
public class CleanTaskGetExcelUploadOSSServiceImpl implements CleanTaskGetExcelUploadOSSService {

    @Resource(name = "contentimagemanagerservice")
    private BaseImageManagerService baseImageManagerService;

    /**
     * Receives the finished workbook bytes and the file name; both exports end with a doUpload
     * call on it.
     */
    @Resource(name = "exceluploadmanagerservice")
    private ExcelUploadManagerService excelUploadManagerService;

    /**
     * Runs the wash-order search whose results become the rows of the first sheet.
     */
    @Resource
    private TWashService tWashService;

    /**
     * Loads goods lines by order sn; their quantities are summed into one column per goods type.
     */
    @Resource
    private TWashGoodsMapper tWashGoodsMapper;

    /**
     * Loads staff rows by sn, filtered to type 1, whose names fill the 人员 columns.
     */
    @Resource
    private TOrderJockeyMapper tOrderJockeyMapper;

    /**
     * Supplies the 订单备注 text for each sn.
     */
    @Resource
    private TOrderRemarksMapper tOrderRemarksMapper;

    /**
     * Maps organisation numbers to PU codes for the PU码 column.
     */
    @Resource
    private TOrgPuMapper tOrgPuMapper;

    /**
     * Runs the delivered-order search that feeds the second sheet.
     */
    @Resource
    private TDeliveredService tDeliveredService;

    /**
     * Provides the upload file names: getUploadExcelNameTwash for the wash sheet and
     * getUploadExcelNameTDelivered for the delivered sheet.
     */
    @Autowired
    CommonConfig config;

    /**
     * Shared by both methods; messages go to the logger category named for ManagerFilter rather
     * than this class, and most of them are also echoed to standard output.
     */
    static Logger logger = Logger.getLogger(ManagerFilter.class);

    /**
     * Exports every wash order matching isdel = 0 and decodes codes into labels. It adds goods
     * counts, staff names, remarks and a PU code, uploads the workbook, then runs the delivered
     * export. Any exception reaches the caller, and a failure here also skips the delivered
     * export.
     */
    @Override
    public void getExcelUploadOSS(){
        try {
            logger.info("全量导出任务开始");
            System.out.println("全量导出任务开始");
            TWashParamBean tWashParamBean = new TWashParamBean();
            tWashParamBean.setIsdel(0);

            // The search is described as field/data pairs that ParamUtils.getDoSearchMethodParam
            // turns into a SearchFilter: isdel 0 selects non-deleted orders, and start 0 with
            // length 10000 asks for the first 10000 rows.
            Map<String,String> snMap = new HashMap<String,String>();
            snMap.put("field","isdel");
            snMap.put("data","0");

            List<Map> snStringList = new ArrayList<Map>();
            snStringList.add(snMap);
            snMap = new HashMap<String,String>();
            snMap.put("field","start");
            snMap.put("data","0");
            snStringList.add(snMap);
            snMap = new HashMap<String,String>();
            snMap.put("field","length");
            snMap.put("data","10000");
            snStringList.add(snMap);

            // Page size matches the 10000 length pair above; this method makes only one search
            // call, so the sheet holds at most what that single call returns.
            Page page = new Page();
            page.setPageSize(10000);

            SearchFilter searchFilter = ParamUtils.getDoSearchMethodParam(snStringList,"");
            // Millisecond timestamps are logged and printed before and after each query, so the
            // cost of each step can be read off the log.
            logger.info("全量导出dosearch开始"+ new Date().getTime());
            System.out.println("全量导出dosearch开始"+ new Date().getTime());
            // The third argument is passed as null, and the returned list is used as is with no
            // further paging.
            List<TWashResultBean> datas = tWashService.doSearch(searchFilter,page,null);
            logger.info("全量导出dosearch结束"+ new Date().getTime());
            System.out.println("全量导出dosearch结束"+ new Date().getTime());
            List<Map> afterDoExport = Lists.newArrayList();

            // Maps bean property names to sheet titles. It is a HashMap, so the column order in
            // each row follows hash iteration order, not the order of these puts; a repeated key
            // keeps only its last title, so address ends up as 申请清洗具体地址 and createtype as 订单来源.
            Map<String,String> exportMap = new HashMap<String,String>();
            exportMap.put("id","编号");
            exportMap.put("sn","清洗工单");
            exportMap.put("name","客户名称");
            exportMap.put("mobile","客户手机");
            exportMap.put("orgname","组织名称");
            exportMap.put("model","产品类型");
            exportMap.put("address","客户地址");
            exportMap.put("washaddress","清洗现场定位地址");
            exportMap.put("status","工单状态");
            exportMap.put("address","编号");
            exportMap.put("address","申请清洗具体地址");
            exportMap.put("createtype","是否现场预约");
            exportMap.put("sharetime","分享时间");
            exportMap.put("assumpsittime","预约保养时间");
            exportMap.put("allottime","派单时间");
            exportMap.put("washtime","清洗人员确认时间");
            exportMap.put("confirmtime","用户确认清洗时间");
            exportMap.put("localaddress","清洗现场地址");
            exportMap.put("createtime","下单时间");
            exportMap.put("storename","门店名称（零售门店）");
            exportMap.put("respond","响应速度评分");
            exportMap.put("service","服务态度评分");
            exportMap.put("effect","保养效果评分");
            exportMap.put("respondtag","响应速度标签");
            exportMap.put("servicetag","服务态度标签");
            exportMap.put("effecttag","保养效果标签");
            exportMap.put("workermanname","清洗人员名称");
            exportMap.put("allotname","清洗主管名称");
            exportMap.put("goodcomment","是否好评");
            exportMap.put("commenttime","评价时间");
            exportMap.put("evaluateupdatename","评价人员");
            exportMap.put("callbackstatus","回访状态");
            exportMap.put("callbackremark","回访备注");
            exportMap.put("logstatus","记录状态");
            exportMap.put("isfirst","是否首单");
            exportMap.put("createtype","订单来源");
            exportMap.put("orgoid","组织编号");

            Map exportData = null;

            // When nothing matches, one row with every title mapped to "" is added so the sheet
            // still gets a header row; this row then goes through the same lookups as a real
            // order, with an empty sn and org number.
            if(datas==null || datas.isEmpty()){
                exportData = Maps.newLinkedHashMap();
                Iterator<Map.Entry<String, String>> iter = exportMap.entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry<String, String> entry = iter.next();
                    exportData.put(entry.getValue(), "");
                }
                afterDoExport.add(exportData);
            }

            for(int i = 0; i < datas.size(); i++ ) {
                Object data = datas.get(i);
                // A result that is a plain HashMap is used directly; anything else goes through
                // BeanUtil.java2Map. Copied values land in a LinkedHashMap, which keeps the order
                // they were copied in.
                Map<String, Object> map  = data.getClass().equals(HashMap.class) ? (Map<String, Object>) data : BeanUtil.java2Map(data);
                exportData = Maps.newLinkedHashMap();

                Iterator<Map.Entry<String, String>> iter = exportMap.entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry<String, String> entry = iter.next();

                    // A property missing from the bean map gives no key in that row rather than an
                    // empty cell, so rows can differ in their keys.
                    if(!map.containsKey(entry.getKey())) continue;

                    Object value = map.get(entry.getKey());
                    exportData.put(exportMap.get(entry.getKey()), value);
                }
                afterDoExport.add(exportData);
            }

            // The sn and org number of every row are gathered first so that goods, staff, remarks
            // and PU codes are each fetched with one IN query instead of one query per order; the
            // set drops repeated org numbers.
            List<String> snList = new ArrayList<>();
            Set<String> orgoidSet = new HashSet<>();

            for(Map cleanManagerTWashResultBean:afterDoExport){
                snList.add((String) cleanManagerTWashResultBean.get("清洗工单"));
                orgoidSet.add((String) cleanManagerTWashResultBean.get("组织编号"));
            }

            TWashGoodsExample tWashGoodsExample = new TWashGoodsExample();
            tWashGoodsExample.createCriteria().andSnIn(snList);

            logger.info("查询tWashGoods开始"+new Date().getTime());
            System.out.println("查询tWashGoods开始"+new Date().getTime());
            List<TWashGoods> selectByExample = tWashGoodsMapper.selectByExample(tWashGoodsExample);
            logger.info("查询tWashGoods结束"+new Date().getTime());
            System.out.println("查询tWashGoods结束"+new Date().getTime());

            // Groups goods lines by sn; within one sn the lines keep the order the mapper returned
            // them in.
            Map<String,List<TWashGoods>> dbMap = new HashMap<>();
            List<TWashGoods> tWashGoodsResultBeans = new ArrayList<>();
            for(TWashGoods tWashGoods:selectByExample){
                if(!dbMap.containsKey(tWashGoods.getSn())){
                    tWashGoodsResultBeans = new ArrayList<>();
                    tWashGoodsResultBeans.add(tWashGoods);
                    dbMap.put(tWashGoods.getSn(),tWashGoodsResultBeans);
                    continue;
                }else{
                    List<TWashGoods> tWashGoodslist = dbMap.get(tWashGoods.getSn());
                    tWashGoodslist.add(tWashGoods);
                    dbMap.put(tWashGoods.getSn(),tWashGoodslist);
                }
            }

            TOrderJockeyExample tOrderJockeyExample = new TOrderJockeyExample();
            // Only jockey rows with type 1 are loaded; once grouped by sn below, their list order
            // decides which name lands in 人员0, 人员1 and so on.
            tOrderJockeyExample.createCriteria().andSnIn(snList).andTypeEqualTo(1);
            logger.info("查询tOrderJockey开始"+new Date().getTime());
            System.out.println("查询tOrderJockey开始"+new Date().getTime());
            List<TOrderJockey> orderJockeyList = tOrderJockeyMapper.selectByExample(tOrderJockeyExample);
            logger.info("查询tOrderJockey结束"+new Date().getTime());
            System.out.println("查询tOrderJockey结束"+new Date().getTime());
            List<TOrderJockey> orderDbList = new ArrayList<>();

            Map<String,List<TOrderJockey>> orderjockeyMap = new HashMap<>();
            for(TOrderJockey tOrderJockey:orderJockeyList){
                if(!orderjockeyMap.containsKey(tOrderJockey.getSn())){
                    orderDbList = new ArrayList<>();
                    orderDbList.add(tOrderJockey);
                    orderjockeyMap.put(tOrderJockey.getSn(),orderDbList);
                }else{
                    List<TOrderJockey> dbList = orderjockeyMap.get(tOrderJockey.getSn());
                    dbList.add(tOrderJockey);
                    orderjockeyMap.put(tOrderJockey.getSn(),dbList);
                }
            }

            TOrderRemarksExample tOrderRemarksExample = new TOrderRemarksExample();
            tOrderRemarksExample.createCriteria().andSnIn(snList);
            logger.info("查询tOrderRemarks开始"+new Date().getTime());
            System.out.println("查询tOrderRemarks开始"+new Date().getTime());
            List<TOrderRemarks> selectTOrderRemarks = tOrderRemarksMapper.selectByExample(tOrderRemarksExample);
            logger.info("查询tOrderRemarks结束"+new Date().getTime());
            System.out.println("查询tOrderRemarks结束"+new Date().getTime());

            // One remark per sn: when several rows share an sn, the last one returned overwrites
            // the earlier ones.
            Map<String,String> torderRemarksMap = new HashMap<>();
            if(selectTOrderRemarks!=null&&selectTOrderRemarks.size()>0) {
                for (TOrderRemarks tOrderRemarks : selectTOrderRemarks) {
                    torderRemarksMap.put(tOrderRemarks.getSn(), tOrderRemarks.getRemarks());
                }
            }
            TOrgPuExample tOrgPuExample = new TOrgPuExample();
            // PU codes are looked up by organisation number; a repeated orgno keeps the last
            // pucode returned.
            tOrgPuExample.createCriteria().andOrgnoIn(new ArrayList<>(orgoidSet));
            logger.info("查询tOrgPu开始"+new Date().getTime());
            System.out.println("查询tOrgPu开始"+new Date().getTime());
            List<TOrgPu> tOrgPuList = tOrgPuMapper.selectByExample(tOrgPuExample);
            logger.info("查询tOrgPu结束"+new Date().getTime());
            System.out.println("查询tOrgPu结束"+new Date().getTime());
            Map<String,String> tOrgPuMap = new HashMap<>();
            if(tOrgPuList!=null&&tOrgPuList.size()>0){
                for(TOrgPu tOrgPu:tOrgPuList){
                    tOrgPuMap.put(tOrgPu.getOrgno(),tOrgPu.getPucode());
                }
            }
            List<Map> resultBeans = new ArrayList<>();
            // Second pass: each row is enriched and its codes rewritten in place. Several steps
            // read raw codes that later steps overwrite, so the order of the steps matters.
            for(Map cleanManagerTWashResultBean:afterDoExport){
                List<TWashGoods> twashList = dbMap.get(cleanManagerTWashResultBean.get("清洗工单"));
                // All nine goods counters are set to 0 before counting, so every row has these
                // columns and orders without goods show 0.
                cleanManagerTWashResultBean.put("皮沙发",0);
                cleanManagerTWashResultBean.put("布沙发",0);
                cleanManagerTWashResultBean.put("软床",0);
                cleanManagerTWashResultBean.put("床垫",0);
                cleanManagerTWashResultBean.put("配套产品",0);
                cleanManagerTWashResultBean.put("皮床",0);
                cleanManagerTWashResultBean.put("布床",0);
                cleanManagerTWashResultBean.put("\u7c73\u6aac",0);
                cleanManagerTWashResultBean.put("功能沙发",0);
                if(twashList==null||twashList.size()==0){

                }else {
                    // Quantities are summed per goods type code 1 to 9 into the matching counter;
                    // lines with a null type or a code outside 1 to 9 are skipped. Example: two
                    // type-1 lines with quantities 2 and 3 leave 皮沙发 at 5. Type 8 feeds the
                    // counter with the escaped name.
                    for (TWashGoods tWashGoods : twashList) {
                        if (tWashGoods.getType() == null) {

                        } else {
                            if (tWashGoods.getType() == 1) {
                                Object object = cleanManagerTWashResultBean.get("皮沙发");
                                // The counter is read back through toString and Integer.valueOf
                                // because the row holds Objects; the 0 written above means it is
                                // never null here.
                                cleanManagerTWashResultBean.put("皮沙发", Integer.valueOf(object.toString()) + tWashGoods.getQuantity());
                            } else if (tWashGoods.getType() == 2) {
                                Object object = cleanManagerTWashResultBean.get("布沙发");
                                cleanManagerTWashResultBean.put("布沙发", Integer.valueOf(object.toString()) + tWashGoods.getQuantity());
                            } else if (tWashGoods.getType() == 3) {
                                Object object = cleanManagerTWashResultBean.get("软床");
                                cleanManagerTWashResultBean.put("软床", Integer.valueOf(object.toString()) + tWashGoods.getQuantity());
                            } else if (tWashGoods.getType() == 4) {
                                Object object = cleanManagerTWashResultBean.get("床垫");
                                cleanManagerTWashResultBean.put("床垫", Integer.valueOf(object.toString()) + tWashGoods.getQuantity());
                            } else if (tWashGoods.getType() == 5) {
                                Object object = cleanManagerTWashResultBean.get("配套产品");
                                cleanManagerTWashResultBean.put("配套产品", Integer.valueOf(object.toString()) + tWashGoods.getQuantity());
                            } else if (tWashGoods.getType() == 6) {
                                Object object = cleanManagerTWashResultBean.get("皮床");
                                cleanManagerTWashResultBean.put("皮床", Integer.valueOf(object.toString()) + tWashGoods.getQuantity());
                            } else if (tWashGoods.getType() == 7) {
                                Object object = cleanManagerTWashResultBean.get("布床");
                                cleanManagerTWashResultBean.put("布床", Integer.valueOf(object.toString()) + tWashGoods.getQuantity());
                            } else if (tWashGoods.getType() == 8) {
                                Object object = cleanManagerTWashResultBean.get("\u7c73\u6aac");
                                cleanManagerTWashResultBean.put("\u7c73\u6aac", Integer.valueOf(object.toString()) + tWashGoods.getQuantity());
                            } else if (tWashGoods.getType() == 9) {
                                Object object = cleanManagerTWashResultBean.get("功能沙发");
                                cleanManagerTWashResultBean.put("功能沙发", Integer.valueOf(object.toString()) + tWashGoods.getQuantity());
                            }
                        }
                    }
                }
                // Eleven staff columns, 人员0 to 人员10, are preset to "" so every row carries them
                // even without staff.
                cleanManagerTWashResultBean.put("人员0","");
                cleanManagerTWashResultBean.put("人员1","");
                cleanManagerTWashResultBean.put("人员2","");
                cleanManagerTWashResultBean.put("人员3","");
                cleanManagerTWashResultBean.put("人员4","");
                cleanManagerTWashResultBean.put("人员5","");
                cleanManagerTWashResultBean.put("人员6","");
                cleanManagerTWashResultBean.put("人员7","");
                cleanManagerTWashResultBean.put("人员8","");
                cleanManagerTWashResultBean.put("人员9","");
                cleanManagerTWashResultBean.put("人员10","");
                // Staff names come from the type-1 jockey rows grouped earlier, looked up by this
                // row's sn.
                List<TOrderJockey> orderResultList = orderjockeyMap.get(cleanManagerTWashResultBean.get("清洗工单"));
                if(orderResultList!=null&&orderResultList.size()!=0){
                    // Names are written by list position, so the first jockey goes to 人员0; a
                    // twelfth jockey would add a 人员11 key that the preset columns do not cover.
                    for(int i=0;i<orderResultList.size();i++){
                        cleanManagerTWashResultBean.put("人员"+i,orderResultList.get(i).getName());
                    }
                }
                // 产品类型 holds comma-separated codes; codes 1 to 7 become labels, each followed by a
                // comma, and other codes are dropped. Example: "1,3,9" becomes "皮沙发,软床,". A null
                // value is left null.
                Object model = cleanManagerTWashResultBean.get("产品类型");
                String modelName = "";
                if(model!=null){
                    String[] splitComma = model.toString().split(",");
                    for(int i=0;i<splitComma.length;i++){
                        if(splitComma[i].equals("1")){
                            modelName = modelName +"皮沙发,";
                        }else if(splitComma[i].equals("2")){
                            modelName = modelName +"布沙发,";
                        }else if(splitComma[i].equals("3")){
                            modelName = modelName +"软床,";
                        }else if(splitComma[i].equals("4")){
                            modelName = modelName +"床垫,";
                        }else if(splitComma[i].equals("5")){
                            modelName = modelName +"配套产品,";
                        }else if(splitComma[i].equals("6")){
                            modelName = modelName +"皮床,";
                        }else if(splitComma[i].equals("7")){
                            modelName = modelName +"布床,";
                        }
                    }
                    cleanManagerTWashResultBean.put("产品类型",modelName);
                }
                // 评价方式 is derived from raw codes, so it runs before 工单状态 gets its label and before
                // 评价时间 is reformatted. Status 5 with a comment time other than "0" and evaluator
                // "0" gives 用户评价; the same with a non-zero evaluator gives 回访评价; other
                // combinations, or a null input, give "".
                if(cleanManagerTWashResultBean.get("工单状态")==null||cleanManagerTWashResultBean.get("工单状态")==""||cleanManagerTWashResultBean.get("评价时间")==null||cleanManagerTWashResultBean.get("评价时间")==""||cleanManagerTWashResultBean.get("评价人员")==null||cleanManagerTWashResultBean.get("评价人员")==""){
                    cleanManagerTWashResultBean.put("评价方式","");
                }else {
                    if (cleanManagerTWashResultBean.get("工单状态").toString().equals("5") && !cleanManagerTWashResultBean.get("评价时间").toString().equals("0") && cleanManagerTWashResultBean.get("评价人员").toString().equals("0")) {
                        cleanManagerTWashResultBean.put("评价方式", "用户评价");
                    } else if (cleanManagerTWashResultBean.get("工单状态").toString().equals("5") && !cleanManagerTWashResultBean.get("评价时间").toString().equals("0") && !cleanManagerTWashResultBean.get("评价人员").toString().equals("0")) {
                        cleanManagerTWashResultBean.put("评价方式", "回访评价");
                    }else{
                        cleanManagerTWashResultBean.put("评价方式","");
                    }
                }
                // 订单备注 is null for an order with no remark row.
                String orderRemarks = torderRemarksMap.get(cleanManagerTWashResultBean.get("清洗工单"));
                cleanManagerTWashResultBean.put("订单备注",orderRemarks);
                // Confirm, comment and share times are captured as raw strings here, before the
                // date formatting further down replaces them, because the status label compares
                // them with "0".
                Object status = cleanManagerTWashResultBean.get("工单状态");
                Object confirmtimeOne = cleanManagerTWashResultBean.get("用户确认清洗时间");
                Object commenttimeOne = cleanManagerTWashResultBean.get("评价时间");
                Object sharetimeOne = cleanManagerTWashResultBean.get("分享时间");
                String confirmtimeString = "";
                if(confirmtimeOne!=null){
                    confirmtimeString = confirmtimeOne.toString();
                }
                String commenttimeString = "";
                if(commenttimeOne!=null){
                    commenttimeString = commenttimeOne.toString();
                }
                String sharetimeString = "";
                if(sharetimeOne!=null){
                    sharetimeString = sharetimeOne.toString();
                }
                // Status label: codes 1, 2, 3 and 6 map directly; 4 counts only while the user
                // confirm time is "0"; 5 splits by comment and share time. Example: status 5 with
                // comment time "0" gives 待评价, with a comment time but share time "0" gives 待分享,
                // and with both set gives 已完成.
                String statusName="";
                if(status!=null) {
                    if (status.toString().equals("1")) {
                        statusName = "待分配";
                    } else if (status.toString().equals("2")) {
                        statusName = "已分配待预约";
                    } else if (status.toString().equals("3")) {
                        statusName = "已预约";
                    } else if (status.toString().equals("4") && confirmtimeString.equals("0")) {
                        statusName = "待客户确认";
                    } else if (status.toString().equals("5") && commenttimeString.equals("0")) {
                        statusName = "待评价";
                    } else if (status.toString().equals("5") && !commenttimeString.equals("0") && sharetimeString.equals("0")) {
                        statusName = "待分享";
                    } else if (status.toString().equals("5") && !commenttimeString.equals("0") && !sharetimeString.equals("0")) {
                        statusName = "已完成";
                    } else if (status.toString().equals("6")) {
                        statusName = "已取消";
                    }
                }
                // The label always replaces the raw code, so a combination with no matching case,
                // such as status 4 with a confirm time, becomes "".
                cleanManagerTWashResultBean.put("工单状态",statusName);
                // A value of "1" becomes 是 and any other non-null value becomes 否.
                if(cleanManagerTWashResultBean.get("是否现场预约")!=null){
                    String createType = cleanManagerTWashResultBean.get("是否现场预约").toString();
                    String createTypeName = "";
                    if(createType.equals("1")){
                        createTypeName = "是";
                    }else{
                        createTypeName = "否";
                    }
                    cleanManagerTWashResultBean.put("是否现场预约",createTypeName);
                }

                // 是否好评 is 是 only when all three scores are "5", and 否 only when all three are
                // present and none is "5"; a mix such as 5, 4, 5 or a missing score gives "". It
                // reads raw scores, before the zero-clearing below.
                if(cleanManagerTWashResultBean.get("响应速度评分")!=null&&cleanManagerTWashResultBean.get("响应速度评分").toString().equals("5")&&cleanManagerTWashResultBean.get("服务态度评分")!=null&&cleanManagerTWashResultBean.get("服务态度评分").toString().equals("5")&&cleanManagerTWashResultBean.get("保养效果评分")!=null&&cleanManagerTWashResultBean.get("保养效果评分").toString().equals("5")){
                    cleanManagerTWashResultBean.put("是否好评","是");
                }else if(cleanManagerTWashResultBean.get("响应速度评分")!=null&&!cleanManagerTWashResultBean.get("响应速度评分").toString().equals("5")&&cleanManagerTWashResultBean.get("服务态度评分")!=null&&!cleanManagerTWashResultBean.get("服务态度评分").toString().equals("5")&&cleanManagerTWashResultBean.get("保养效果评分")!=null&&!cleanManagerTWashResultBean.get("保养效果评分").toString().equals("5")){
                    cleanManagerTWashResultBean.put("是否好评","否");
                }else{
                    cleanManagerTWashResultBean.put("是否好评","");
                }

                // 订单来源 codes 0 to 6 become labels; any other code is left as it was.
                if(cleanManagerTWashResultBean.get("订单来源")!=null&&cleanManagerTWashResultBean.get("订单来源")!=""){
                    if(cleanManagerTWashResultBean.get("订单来源").toString().equals("0")){
                        cleanManagerTWashResultBean.put("订单来源","导购创建");
                    }else if(cleanManagerTWashResultBean.get("订单来源").toString().equals("1")){
                        cleanManagerTWashResultBean.put("订单来源","现场创建");
                    }else if(cleanManagerTWashResultBean.get("订单来源").toString().equals("2")){
                        cleanManagerTWashResultBean.put("订单来源","后台创建");
                    }else if(cleanManagerTWashResultBean.get("订单来源").toString().equals("3")){
                        cleanManagerTWashResultBean.put("订单来源","清洗券(非双11秒杀)");
                    }else if(cleanManagerTWashResultBean.get("订单来源").toString().equals("4")){
                        cleanManagerTWashResultBean.put("订单来源","清洗申请入口");
                    }else if(cleanManagerTWashResultBean.get("订单来源").toString().equals("5")){
                        cleanManagerTWashResultBean.put("订单来源","清洗券(双11活动)");
                    }else if(cleanManagerTWashResultBean.get("订单来源").toString().equals("6")){
                        cleanManagerTWashResultBean.put("订单来源","高管送礼");
                    }
                }

                // Each timestamp column that is not null is passed as a string to
                // DateUtil.getDateByTimes and replaced by its result; these run after the status
                // and evaluation checks because those compare the raw values with "0".
                if(cleanManagerTWashResultBean.get("分享时间")!=null){
                    String sharetime = cleanManagerTWashResultBean.get("分享时间").toString();
                    String shareStringDate = DateUtil.getDateByTimes(sharetime);
                    cleanManagerTWashResultBean.put("分享时间",shareStringDate);
                }
                if(cleanManagerTWashResultBean.get("预约保养时间")!=null){
                    String assumpsittime = cleanManagerTWashResultBean.get("预约保养时间").toString();
                    String assumpsitStringDate = DateUtil.getDateByTimes(assumpsittime);
                    cleanManagerTWashResultBean.put("预约保养时间",assumpsitStringDate);
                }
                if(cleanManagerTWashResultBean.get("派单时间")!=null){
                    String allottime = cleanManagerTWashResultBean.get("派单时间").toString();
                    String allotStringDate = DateUtil.getDateByTimes(allottime);
                    cleanManagerTWashResultBean.put("派单时间",allotStringDate);
                }
                if(cleanManagerTWashResultBean.get("清洗人员确认时间")!=null){
                    String washtime = cleanManagerTWashResultBean.get("清洗人员确认时间").toString();
                    String washStringDate = DateUtil.getDateByTimes(washtime);
                    cleanManagerTWashResultBean.put("清洗人员确认时间",washStringDate);
                }
                if(cleanManagerTWashResultBean.get("用户确认清洗时间")!=null){
                    String confirmtime = cleanManagerTWashResultBean.get("用户确认清洗时间").toString();
                    String confirmStringDate = DateUtil.getDateByTimes(confirmtime);
                    cleanManagerTWashResultBean.put("用户确认清洗时间",confirmStringDate);
                }
                if(cleanManagerTWashResultBean.get("评价时间")!=null){
                    String commenttime = cleanManagerTWashResultBean.get("评价时间").toString();
                    String commentStringDate = DateUtil.getDateByTimes(commenttime);
                    cleanManagerTWashResultBean.put("评价时间",commentStringDate);
                }
                if(cleanManagerTWashResultBean.get("下单时间")!=null){
                    String createTime = cleanManagerTWashResultBean.get("下单时间").toString();
                    String createStringDate = DateUtil.getDateByTimes(createTime);
                    cleanManagerTWashResultBean.put("下单时间",createStringDate);
                }
                // Stored "0" placeholders are cleared to "". Here the value itself must equal the
                // string "0", whereas the score and tag checks below compare its toString, so a
                // numeric 0 is cleared there as well.
                if(cleanManagerTWashResultBean.get("组织名称")!=null&&cleanManagerTWashResultBean.get("组织名称").equals("0")){
                    cleanManagerTWashResultBean.put("组织名称","");
                }
                if(cleanManagerTWashResultBean.get("清洗现场定位地址")!=null&&cleanManagerTWashResultBean.get("清洗现场定位地址").equals("0")){
                    cleanManagerTWashResultBean.put("清洗现场定位地址","");
                }
                if(cleanManagerTWashResultBean.get("清洗现场地址")!=null&&cleanManagerTWashResultBean.get("清洗现场地址").equals("0")){
                    cleanManagerTWashResultBean.put("清洗现场地址","");
                }
                if(cleanManagerTWashResultBean.get("门店名称（零售门店）")!=null&&cleanManagerTWashResultBean.get("门店名称（零售门店）").equals("0")){
                    cleanManagerTWashResultBean.put("门店名称（零售门店）","");
                }
                if(cleanManagerTWashResultBean.get("清洗人员名称")!=null&&cleanManagerTWashResultBean.get("清洗人员名称").equals("0")){
                    cleanManagerTWashResultBean.put("清洗人员名称","");
                }
                if(cleanManagerTWashResultBean.get("响应速度评分")!=null&&cleanManagerTWashResultBean.get("响应速度评分").toString().equals("0")){
                    cleanManagerTWashResultBean.put("响应速度评分","");
                }
                if(cleanManagerTWashResultBean.get("服务态度评分")!=null&&cleanManagerTWashResultBean.get("服务态度评分").toString().equals("0")){
                    cleanManagerTWashResultBean.put("服务态度评分","");
                }
                if(cleanManagerTWashResultBean.get("保养效果评分")!=null&&cleanManagerTWashResultBean.get("保养效果评分").toString().equals("0")){
                    cleanManagerTWashResultBean.put("保养效果评分","");
                }
                if(cleanManagerTWashResultBean.get("响应速度标签")!=null&&cleanManagerTWashResultBean.get("响应速度标签").toString().equals("0")){
                    cleanManagerTWashResultBean.put("响应速度标签","");
                }
                if(cleanManagerTWashResultBean.get("服务态度标签")!=null&&cleanManagerTWashResultBean.get("服务态度标签").toString().equals("0")){
                    cleanManagerTWashResultBean.put("服务态度标签","");
                }
                if(cleanManagerTWashResultBean.get("保养效果标签")!=null&&cleanManagerTWashResultBean.get("保养效果标签").toString().equals("0")){
                    cleanManagerTWashResultBean.put("保养效果标签","");
                }
                // An evaluator of "0" means no evaluator and is cleared.
                if(cleanManagerTWashResultBean.get("评价人员")!=null&&cleanManagerTWashResultBean.get("评价人员")!=""&&cleanManagerTWashResultBean.get("评价人员").toString().equals("0")){
                    cleanManagerTWashResultBean.put("评价人员","");
                }
                // 是否首单 "1" becomes 是; any other non-null value becomes 否.
                if(cleanManagerTWashResultBean.get("是否首单")!=null&&cleanManagerTWashResultBean.get("是否首单")!=""){
                    if(cleanManagerTWashResultBean.get("是否首单").toString().equals("1")) {
                        cleanManagerTWashResultBean.put("是否首单", "是");
                    }else{
                        cleanManagerTWashResultBean.put("是否首单", "否");
                    }
                }
                ParamUtils.getParamBySearchFilter(searchFilter);
                // 回访状态 codes: 0 is cleared and 1 to 4 become labels; any other code stays
                // unchanged.
                if(cleanManagerTWashResultBean.get("回访状态")!=null&&cleanManagerTWashResultBean.get("回访状态")!=""){
                    String callbackStatus = cleanManagerTWashResultBean.get("回访状态").toString();
                    if(callbackStatus.equals("0")){
                        cleanManagerTWashResultBean.put("回访状态","");
                    }else if(callbackStatus.equals("1")){
                        cleanManagerTWashResultBean.put("回访状态","回访成功");
                    }else if(callbackStatus.equals("2")){
                        cleanManagerTWashResultBean.put("回访状态","信息有误");
                    }else if(callbackStatus.equals("3")){
                        cleanManagerTWashResultBean.put("回访状态","用户拒绝");
                    }else if(callbackStatus.equals("4")){
                        cleanManagerTWashResultBean.put("回访状态","无法接通");
                    }
                }
                // 记录状态 codes: 0 is cleared, 1 and 2 become labels, and other codes stay unchanged.
                if(cleanManagerTWashResultBean.get("记录状态")!=null&&cleanManagerTWashResultBean.get("记录状态")!=""){
                    String logStatus = cleanManagerTWashResultBean.get("记录状态").toString();
                    if(logStatus.equals("0")){
                        cleanManagerTWashResultBean.put("记录状态","");
                    }else if(logStatus.equals("1")){
                        cleanManagerTWashResultBean.put("记录状态","保存");
                    }else if(logStatus.equals("2")){
                        cleanManagerTWashResultBean.put("记录状态","提交");
                    }
                }
                // PU码 comes from the org-number lookup and falls back to "" when no PU row
                // matched.
                if(tOrgPuMap.get(cleanManagerTWashResultBean.get("组织编号"))==null){
                    cleanManagerTWashResultBean.put("PU码","");
                }else {
                    cleanManagerTWashResultBean.put("PU码", tOrgPuMap.get(cleanManagerTWashResultBean.get("组织编号")));
                }

                // 组织编号 is needed only for the PU lookup and is removed so it does not become a
                // sheet column; it has to stay in the row until this point.
                cleanManagerTWashResultBean.remove("组织编号");
                resultBeans.add(cleanManagerTWashResultBean);
            }

            // column titles come from the keys of the first row
            List<String> keyString = new ArrayList<String>();
            for(Map<String,String> resultBean:resultBeans){
                for(String key:resultBean.keySet()) {
                    keyString.add(key);
                }
                break;
            }
            logger.info("组装标头结束"+ new Date().getTime());
            System.out.println("组装标头结束"+ new Date().getTime());
            String[] titles = keyString.toArray(new String[keyString.size()]);
            // Rows are serialized into a JSONArray, and ExcelUtil.jsonToExcel builds the workbook
            // bytes from the titles and that array.
            JSONArray jsonArray = JSONArray.fromObject(resultBeans);
            logger.info("转换json结束"+ new Date().getTime());
            System.out.println("转换json结束"+ new Date().getTime());
            ImageManagerParamBean imageManagerParamBean = new ImageManagerParamBean();
            byte[] bytes = ExcelUtil.jsonToExcel(titles, jsonArray);
            logger.info("返回文件流结束"+ new Date().getTime());
            System.out.println("全量导出任务开始");
            imageManagerParamBean.setContent(bytes);
            logger.info("config文件名称为"+config.getUploadExcelNameTwash()+new Date().getTime());
            System.out.println("config文件名称为"+config.getUploadExcelNameTwash()+new Date().getTime());
            // The file name comes from configuration, so every run uploads under the same name.
            imageManagerParamBean.setFileName(config.getUploadExcelNameTwash());
            excelUploadManagerService.doUpload(imageManagerParamBean);
            logger.info("调用上传方法返回"+ new Date().getTime());
            System.out.println("调用上传方法返回"+ new Date().getTime());
            getExcelUploadOSSTdelievred();
        } catch ( Exception e ) {
            // Checked exceptions are wrapped in a RuntimeException that keeps the original as its
            // cause, so the method needs no throws clause.
            throw new RuntimeException(e);
        }
    }


    /**
     * Exports non-deleted delivered orders in the same two passes as the wash export: rename
     * properties to titles, then rewrite codes into labels row by row, and upload under the
     * delivered file name. It makes no extra table lookups and is also called at the end of
     * getExcelUploadOSS.
     */
    @Override
    public void getExcelUploadOSSTdelievred(){
        try {
            TWashParamBean tWashParamBean = new TWashParamBean();
            tWashParamBean.setIsdel(0);

            // Only the isdel 0 pair is given, with no start or length, and a default Page is
            // passed, so the result size is whatever doSearch returns for those defaults.
            Map<String,String> snMap = new HashMap<String,String>();
            snMap.put("field","isdel");
            snMap.put("data","0");
            List<Map> snStringList = new ArrayList<Map>();
            snStringList.add(snMap);

            SearchFilter searchFilter = ParamUtils.getDoSearchMethodParam(snStringList,"");

            List<TDeliveredResultBean> datas = tDeliveredService.doSearch(searchFilter,new Page(),null);

            List<Map> afterDoExport = Lists.newArrayList();

            // These property keys are all distinct, but as a HashMap its iteration order still
            // decides the column order of each row.
            Map<String,String> exportMap1 = new HashMap<String,String>();
            exportMap1.put("id","主键编码");
            exportMap1.put("sn","送装单号");
            exportMap1.put("isgive","清洗卷");
            exportMap1.put("status","工单状态");
            exportMap1.put("comment","评价状态");
            exportMap1.put("name","客户名称");
            exportMap1.put("mobile","客户号码");
            exportMap1.put("address","客户地址");
            exportMap1.put("fetchtime","确认送货时间");
            exportMap1.put("expecttime","客户预计交期");
            exportMap1.put("confirmtime","客户确认到货时间");
            exportMap1.put("transporttime","预约送货时间");
            exportMap1.put("remarks","备注");
            exportMap1.put("createtime","下单时间");
            exportMap1.put("confirmmethod","确认方式");
            exportMap1.put("confirmtype","确认类型");
            exportMap1.put("amount","订单总价格");
            exportMap1.put("storename","门店名称（零售门店）");
            exportMap1.put("orgname","组织名称");
            exportMap1.put("guide","门店满意度");
            exportMap1.put("product","产品满意度");
            exportMap1.put("delivery","送装满意度");
            exportMap1.put("guidetag","门店满意度标签");
            exportMap1.put("producttag","产品满意度标签");
            exportMap1.put("deliverytag","送装满意度标签");
            exportMap1.put("salesname","创建人");
            exportMap1.put("goodcomment","是否好评");
            exportMap1.put("evaluateupdatename","评价人员");
            exportMap1.put("commenttime","评价时间");
            exportMap1.put("callbackstatus","回访状态");
            exportMap1.put("callbackremark","回访备注");
            exportMap1.put("logstatus","记录状态");

            Map exportData = null;

            // An empty result still yields one all-"" row so the sheet keeps its header.
            if(datas==null || datas.isEmpty()){
                exportData = Maps.newLinkedHashMap();
                Iterator<Map.Entry<String, String>> iter = exportMap1.entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry<String, String> entry = iter.next();
                    exportData.put(entry.getValue(), "");
                }
                afterDoExport.add(exportData);
            }

            for(int i = 0; i < datas.size(); i++ ) {
                Object data = datas.get(i);
                // Same conversion as the wash sheet: HashMap results are used directly, others go
                // through BeanUtil.java2Map, and properties missing from the bean map are skipped.
                Map<String, Object> map  = data.getClass().equals(HashMap.class) ? (Map<String, Object>) data : BeanUtil.java2Map(data);
                exportData = Maps.newLinkedHashMap();

                Iterator<Map.Entry<String, String>> iter = exportMap1.entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry<String, String> entry = iter.next();

                    if(!map.containsKey(entry.getKey())) continue;

                    Object value = map.get(entry.getKey());
                    exportData.put(exportMap1.get(entry.getKey()), value);
                }
                afterDoExport.add(exportData);
            }

            List<Map> resultBeans = new ArrayList<>();
            for(Map exportMap:afterDoExport){
                // 清洗卷 "1" becomes 送清洗卷; any other non-null value becomes 不送清洗卷.
                if(exportMap.get("清洗卷")!=null){
                    String isgive = exportMap.get("清洗卷").toString();
                    String isgiveName = "";
                    if(isgive.equals("1")){
                        isgiveName = "送清洗卷";
                    }else{
                        isgiveName = "不送清洗卷";
                    }
                    exportMap.put("清洗卷",isgiveName);
                }
                // 评价方式 reads raw 工单状态, 评价状态 and 评价人员, so it runs before those are translated
                // below. Status 3 with comment 1 gives 用户评价 when the evaluator is "0" and 回访评价
                // otherwise; a null input gives "".
                if(exportMap.get("工单状态") == null ||  exportMap.get("工单状态") == "" || exportMap.get("评价状态") == null || exportMap.get("评价状态") == "" || exportMap.get("评价人员") ==null || exportMap.get("评价人员") == ""){
                    exportMap.put("评价方式","");
                }else {
                    if (exportMap.get("工单状态").toString().equals("3") && exportMap.get("评价状态").toString().equals("1") && exportMap.get("评价人员").toString().equals("0")) {
                        exportMap.put("评价方式", "用户评价");
                    } else if (exportMap.get("工单状态").toString().equals("3") && exportMap.get("评价状态").toString().equals("1") && !exportMap.get("评价人员").toString().equals("0")) {
                        exportMap.put("评价方式", "回访评价");
                    } else {
                        exportMap.put("评价方式", "");
                    }
                }

                // The parameter map is rebuilt from the same searchFilter on every row; its
                // exportiscontrol entry decides whether the callback columns stay.
                Map<String,String> twashSearchFilter = ParamUtils.getParamBySearchFilter(searchFilter);

                // When exportiscontrol is absent or "-1", 回访状态, 记录状态 and 回访备注 are removed, and
                // because titles come from the first row they drop out of the sheet; otherwise
                // their codes are translated as in the wash sheet.
                if(twashSearchFilter.get("exportiscontrol")==null||twashSearchFilter.get("exportiscontrol")==""||twashSearchFilter.get("exportiscontrol").equals("-1")){
                    exportMap.remove("回访状态");
                    exportMap.remove("记录状态");
                    exportMap.remove("回访备注");
                }else {
                    if (exportMap.get("回访状态") != null && exportMap.get("回访状态") != "") {
                        String callbackStatus = exportMap.get("回访状态").toString();
                        if (callbackStatus.equals("0")) {
                            exportMap.put("回访状态", "");
                        } else if (callbackStatus.equals("1")) {
                            exportMap.put("回访状态", "回访成功");
                        } else if (callbackStatus.equals("2")) {
                            exportMap.put("回访状态", "信息有误");
                        } else if (callbackStatus.equals("3")) {
                            exportMap.put("回访状态", "用户拒绝");
                        } else if (callbackStatus.equals("4")) {
                            exportMap.put("回访状态", "无法接通");
                        }
                    }
                    if (exportMap.get("记录状态") != null && exportMap.get("记录状态") != "") {
                        String logStatus = exportMap.get("记录状态").toString();
                        if (logStatus.equals("0")) {
                            exportMap.put("记录状态", "");
                        } else if (logStatus.equals("1")) {
                            exportMap.put("记录状态", "保存");
                        } else if (logStatus.equals("2")) {
                            exportMap.put("记录状态", "提交");
                        }
                    }
                }
                // The status label depends on the raw 评价状态, read here before it is translated and
                // taken as "0" when null. Example: status 3 with comment 0 gives 已确认 and with
                // comment 1 gives 已完成; codes outside 1 to 5 give "".
                if(exportMap.get("工单状态") != null){
                    String status = exportMap.get("工单状态").toString();
                    String commentStatus = "0";
                    if(exportMap.get("评价状态")!=null) {
                         commentStatus = exportMap.get("评价状态").toString();
                    }
                    String statusName = "";
                    if(status.equals("1")){
                        statusName = "待配送";
                    }else if(status.equals("2")){
                        statusName = "已送达";
                    }else if(status.equals("3")&&commentStatus.equals("0")){
                        statusName = "已确认";
                    }else if(status.equals("3")&&commentStatus.equals("1")){
                        statusName = "已完成";
                    }else if(status.equals("4")){
                        statusName = "已取消";
                    }else if(status.equals("5")){
                        statusName = "已退货";
                    }
                    exportMap.put("工单状态",statusName);
                }
                // 评价状态 0 and 1 become labels; any other value becomes "".
                if(exportMap.get("评价状态")!=null){
                    String comment = exportMap.get("评价状态").toString();
                    String commentName = "";
                    if(comment.equals("0")){
                        commentName = "未评价";
                    }else if(comment.equals("1")){
                        commentName = "已评价";
                    }
                    exportMap.put("评价状态",commentName);
                }
                if(exportMap.get("确认送货时间")!=null){
                    String querensongh = exportMap.get("确认送货时间").toString();
                    String assumpsitStringDate = DateUtil.getDateByTimes(querensongh);
                    exportMap.put("确认送货时间",assumpsitStringDate);
                }

                if(exportMap.get("客户确认到货时间") != null&&exportMap.get("客户确认到货时间")!=""){
                    exportMap.put("客户确认到货时间",DateUtil.getDateByTimes(exportMap.get("客户确认到货时间").toString()));
                }
                String timeString = "";
                // 预约送货时间 is always written back: "" when missing or "0", otherwise the value read
                // as whole seconds, multiplied by 1000 into milliseconds and formatted yyyy-MM-dd
                // in the JVM default time zone. Example: "86400" gives the day after the epoch in
                // UTC. A non-numeric value makes parseInt throw and ends the export.
                if(exportMap.get("预约送货时间")!=null&&exportMap.get("预约送货时间")!=""&&!exportMap.get("预约送货时间").toString().equals("0")){
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    timeString = simpleDateFormat.format(new Date(Integer.parseInt(exportMap.get("预约送货时间").toString())*1000l));
                }
                exportMap.put("预约送货时间",timeString);
                String yjtimeString = "";
                // 客户预计交期 follows the same rule, and since both are always put, both columns exist
                // in every row even if the bean lacked them.
                if(exportMap.get("客户预计交期")!=null&&exportMap.get("客户预计交期")!=""&&!exportMap.get("客户预计交期").toString().equals("0")){
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    yjtimeString = simpleDateFormat.format(new Date(Integer.parseInt(exportMap.get("客户预计交期").toString())*1000l));
                }
                exportMap.put("客户预计交期",yjtimeString);
                if(exportMap.get("下单时间")!=null&&exportMap.get("下单时间")!=""&&!exportMap.get("下单时间").toString().equals("0")){
                    exportMap.put("下单时间",DateUtil.getDateByTimes(exportMap.get("下单时间").toString()));
                }
                // Confirm method reads the raw confirm-type code, so it stays before that code is
                // translated below.
                if(exportMap.get("确认方式") != null&&exportMap.get("确认方式")!=""){
                    String querenfangshi = exportMap.get("确认方式").toString();
                    String querenleix = "0";
                    if(exportMap.get("确认类型") != null&&exportMap.get("确认类型")!=""){
                        querenleix = exportMap.get("确认类型").toString();
                    }
                    String querenfangshiName = "";
                    // Example: method "0" with type "2" gives 系统确认, while method "0" with type "1"
                    // or no type gives 未确认.
                    if(querenfangshi.equals("0")&&querenleix.equals("2")){
                        querenfangshiName = "系统确认";
                    }else if(querenfangshi.equals("0")&&!querenleix.equals("2")){
                        querenfangshiName = "未确认";
                    }else if(querenfangshi.equals("1")){
                        querenfangshiName = "用户确认";
                    }else if(querenfangshi.equals("2")){
                        querenfangshiName = "工作人员确认";
                    }
                    exportMap.put("确认方式",querenfangshiName);
                }

                // 确认类型 codes 1, 2 and 0 become labels; any other value becomes "".
                if(exportMap.get("确认类型") != null&&exportMap.get("确认类型")!=""){
                    String querenleix = exportMap.get("确认类型").toString();
                    String querenleixName="";
                    if(querenleix.equals("1")){
                        querenleixName = "现场确认";
                    }else if(querenleix.equals("2")){
                        querenleixName = "系统确认";
                    }else if(querenleix.equals("0")){
                        querenleixName = "未确认";
                    }
                    exportMap.put("确认类型",querenleixName);
                }
                // An evaluator of "0" means no evaluator and is cleared.
                if(exportMap.get("评价人员") != null&&exportMap.get("评价人员")!=""&&exportMap.get("评价人员").toString().equals("0")){
                    exportMap.put("评价人员","");
                }

                // 评价时间 is formatted only when it is not "0", so a "0" stays in the sheet as
                // written.
                if(exportMap.get("评价时间") != null&&exportMap.get("评价时间")!=""&&!exportMap.get("评价时间").toString().equals("0")){
                    exportMap.put("评价时间",DateUtil.getDateByTimes(exportMap.get("评价时间").toString()));
                }

                // Unlike the wash sheet there is no blank case: all three satisfaction scores must
                // be "5" for 是, and anything else, including a missing score, gives 否. It runs
                // before the "0" scores below are cleared.
                if(exportMap.get("门店满意度") != null&&exportMap.get("门店满意度").toString().equals("5")&&exportMap.get("产品满意度") != null&&exportMap.get("产品满意度").toString().equals("5")&&exportMap.get("送装满意度") != null&&exportMap.get("送装满意度").toString().equals("5")){
                    exportMap.put("是否好评","是");
                }else{
                    exportMap.put("是否好评","否");
                }
                // The remaining "0" placeholders in names, scores, tags and total price are
                // cleared to ""; these compare toString, so numeric zeros match too.
                if(exportMap.get("门店名称（零售门店）")!=null &&exportMap.get("门店名称（零售门店）").toString().equals("0")){
                    exportMap.put("门店名称（零售门店）","");
                }
                if(exportMap.get("组织名称")!=null &&exportMap.get("组织名称").toString().equals("0")){
                    exportMap.put("组织名称","");
                }
                if(exportMap.get("门店满意度")!=null &&exportMap.get("门店满意度").toString().equals("0")){
                    exportMap.put("门店满意度","");
                }
                if(exportMap.get("产品满意度")!=null &&exportMap.get("产品满意度").toString().equals("0")){
                    exportMap.put("产品满意度","");
                }
                if(exportMap.get("送装满意度")!=null &&exportMap.get("送装满意度").toString().equals("0")){
                    exportMap.put("送装满意度","");
                }
                if(exportMap.get("送装满意度标签")!=null &&exportMap.get("送装满意度标签").toString().equals("0")){
                    exportMap.put("送装满意度标签","");
                }
                if(exportMap.get("产品满意度标签")!=null &&exportMap.get("产品满意度标签").toString().equals("0")){
                    exportMap.put("产品满意度标签","");
                }
                if(exportMap.get("门店满意度标签")!=null &&exportMap.get("门店满意度标签").toString().equals("0")){
                    exportMap.put("门店满意度标签","");
                }
                if(exportMap.get("订单总价格")!=null &&exportMap.get("订单总价格").toString().equals("0")){
                    exportMap.put("订单总价格","");
                }

                resultBeans.add(exportMap);
            }

            // column titles come from the keys of the first row
            List<String> keyString = new ArrayList<String>();
            for(Map<String,String> resultBean:resultBeans){
                for(String key:resultBean.keySet()) {
                    keyString.add(key);
                }
                break;
            }
            String[] titles = keyString.toArray(new String[keyString.size()]);
            // Same serialization and upload path as the wash sheet, but under
            // getUploadExcelNameTDelivered.
            JSONArray jsonArray = JSONArray.fromObject(resultBeans);
            ImageManagerParamBean imageManagerParamBean = new ImageManagerParamBean();
            byte[] bytes = ExcelUtil.jsonToExcel(titles, jsonArray);
            imageManagerParamBean.setContent(bytes);
            imageManagerParamBean.setFileName(config.getUploadExcelNameTDelivered());
            excelUploadManagerService.doUpload(imageManagerParamBean);
        } catch ( Exception e ) {
            // Wrapped as in the wash export; when reached from getExcelUploadOSS, that method's
            // catch wraps it a second time.
            throw new RuntimeException(e);
        }
    }
}
