/*
 * Recomputes fifteen statistics tables, one for each pairing of dealer, store or staff with day,
 * week, month, quarter or year. Each builder empties its table and reads rows through getDataList.
 * The day builders copy those rows straight in. The others group rows by countdate, flag each
 * against the same id one period earlier with getLinkDate, rank every group on three measures and
 * batch-insert three rows per ranked row. getDataList joins the delivery and wash queries and adds
 * region names, an entry target and the national figures from getDataListCountry. Builders share
 * only the injected mappers, and each writes only its own table.
 */
package com.quatelor.cleanTask.biz.service.impl;

import com.quatelor.clean.TNewGuestEntryFormRelated;
import com.quatelor.clean.TNewGuestEntryFormRelatedExample;
import com.quatelor.clean.TStatisticsCareDealerDay;
import com.quatelor.clean.TStatisticsCareDealerDayExample;
import com.quatelor.clean.TStatisticsCareDealerMonth;
import com.quatelor.clean.TStatisticsCareDealerMonthExample;
import com.quatelor.clean.TStatisticsCareDealerQuarter;
import com.quatelor.clean.TStatisticsCareDealerQuarterExample;
import com.quatelor.clean.TStatisticsCareDealerWeek;
import com.quatelor.clean.TStatisticsCareDealerWeekExample;
import com.quatelor.clean.TStatisticsCareDealerYear;
import com.quatelor.clean.TStatisticsCareDealerYearExample;
import com.quatelor.clean.TStatisticsCareStaffDay;
import com.quatelor.clean.TStatisticsCareStaffDayExample;
import com.quatelor.clean.TStatisticsCareStaffMonth;
import com.quatelor.clean.TStatisticsCareStaffMonthExample;
import com.quatelor.clean.TStatisticsCareStaffQuarter;
import com.quatelor.clean.TStatisticsCareStaffQuarterExample;
import com.quatelor.clean.TStatisticsCareStaffWeek;
import com.quatelor.clean.TStatisticsCareStaffWeekExample;
import com.quatelor.clean.TStatisticsCareStaffYear;
import com.quatelor.clean.TStatisticsCareStaffYearExample;
import com.quatelor.clean.TStatisticsCareStoreDay;
import com.quatelor.clean.TStatisticsCareStoreDayExample;
import com.quatelor.clean.TStatisticsCareStoreMonth;
import com.quatelor.clean.TStatisticsCareStoreMonthExample;
import com.quatelor.clean.TStatisticsCareStoreQuarter;
import com.quatelor.clean.TStatisticsCareStoreQuarterExample;
import com.quatelor.clean.TStatisticsCareStoreWeek;
import com.quatelor.clean.TStatisticsCareStoreWeekExample;
import com.quatelor.clean.TStatisticsCareStoreYear;
import com.quatelor.clean.TStatisticsCareStoreYearExample;
import com.quatelor.clean.manager.CleanTaskTStatisticsMapper;
import com.quatelor.clean.manager.TNewGuestEntryFormRelatedMapper;
import com.quatelor.clean.manager.TStatisticsCareDealerDayMapper;
import com.quatelor.clean.manager.TStatisticsCareDealerMonthMapper;
import com.quatelor.clean.manager.TStatisticsCareDealerQuarterMapper;
import com.quatelor.clean.manager.TStatisticsCareDealerWeekMapper;
import com.quatelor.clean.manager.TStatisticsCareDealerYearMapper;
import com.quatelor.clean.manager.TStatisticsCareStaffDayMapper;
import com.quatelor.clean.manager.TStatisticsCareStaffMonthMapper;
import com.quatelor.clean.manager.TStatisticsCareStaffQuarterMapper;
import com.quatelor.clean.manager.TStatisticsCareStaffWeekMapper;
import com.quatelor.clean.manager.TStatisticsCareStaffYearMapper;
import com.quatelor.clean.manager.TStatisticsCareStoreDayMapper;
import com.quatelor.clean.manager.TStatisticsCareStoreMonthMapper;
import com.quatelor.clean.manager.TStatisticsCareStoreQuarterMapper;
import com.quatelor.clean.manager.TStatisticsCareStoreWeekMapper;
import com.quatelor.clean.manager.TStatisticsCareStoreYearMapper;
import com.quatelor.cleanTask.api.paramBean.CleanTaskTStatisticsCareResultBean;
import com.quatelor.cleanTask.api.service.CleanTaskDataListService;
import com.quatelor.org.OrgInfo;
import com.quatelor.org.OrgInfoExample;
import com.quatelor.org.SystemRegion;
import com.quatelor.org.SystemRegionExample;
import com.quatelor.org.manager.OrgInfoMapper;
import com.quatelor.org.manager.SystemRegionMapper;
import com.quatelor.pojo.DateUtil;
import com.quatelor.pojo.common.BeanUtils;
import com.quatelor.pojo.common.ManagerFilter;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.time.LocalDate;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;

/**
 * Spring bean registered under the name cleanTaskTStatisticsService. Its only state is the
 * injected mappers, so nothing carries over from one call to the next except what has been written
 * to the database.
 */
@Service("cleanTaskTStatisticsService")
public class CleanTaskTStatisticsServiceImpl implements CleanTaskDataListService {

	static Logger logger = Logger.getLogger(ManagerFilter.class);

	/**
	 * Source of the raw period aggregates. selectTdeliveredData and selectTwashData feed
	 * getDataList, and their Country variants feed getDataListCountry. All four receive the same
	 * parameter map of roleGroup, timeGroup and, where a builder sets them, countTime and
	 * staffGroup.
	 */
	@Resource
	private CleanTaskTStatisticsMapper cleanTaskTStatisticsMapper;

	/**
	 * Each of the fifteen table mappers from here down to the staff year mapper is cleared and
	 * refilled by exactly one builder method, the one with the matching role and period in its
	 * name.
	 */
	@Resource
	private TStatisticsCareDealerWeekMapper tStatisticsCareDealerWeekMapper;

	@Resource
	private TStatisticsCareDealerMonthMapper tStatisticsCareDealerMonthMapper;

	@Resource
	private TStatisticsCareDealerQuarterMapper tStatisticsCareDealerQuarterMapper;

	@Resource
	private TStatisticsCareDealerDayMapper tStatisticsCareDealerDayMapper;

	@Resource
	private TStatisticsCareDealerYearMapper tStatisticsCareDealerYearMapper;

	@Resource
	private TStatisticsCareStoreDayMapper tStatisticsCareStoreDayMapper;

	@Resource
	private TStatisticsCareStoreWeekMapper tStatisticsCareStoreWeekMapper;

	@Resource
	private TStatisticsCareStoreMonthMapper tStatisticsCareStoreMonthMapper;

	@Resource
	private TStatisticsCareStoreQuarterMapper tStatisticsCareStoreQuarterMapper;

	@Resource
	private TStatisticsCareStoreYearMapper tStatisticsCareStoreYearMapper;

	@Resource
	private TStatisticsCareStaffDayMapper tStatisticsCareStaffDayMapper;

	@Resource
	private TStatisticsCareStaffWeekMapper tStatisticsCareStaffWeekMapper;

	@Resource
	private TStatisticsCareStaffMonthMapper tStatisticsCareStaffMonthMapper;

	@Resource
	private TStatisticsCareStaffQuarterMapper tStatisticsCareStaffQuarterMapper;

	@Resource
	private TStatisticsCareStaffYearMapper tStatisticsCareStaffYearMapper;

	/**
	 * Reads the per-org annual entry targets. getTransactionEntryRate looks them up by org code
	 * and year for dealer rows, and getTransactionEntryRateCountry sums them over all orgs for the
	 * national rate.
	 */
	@Resource
	private TNewGuestEntryFormRelatedMapper tNewGuestEntryFormRelatedMapper;

	/**
	 * Maps an org code to its province, city and region ids. getDataList batches these lookups and
	 * then turns the ids into names through systemRegionMapper.
	 */
	@Resource
	private OrgInfoMapper orgInfoMapper;

	/**
	 * Resolves region ids to display names in one batched select per getDataList call.
	 */
	@Resource
	private SystemRegionMapper systemRegionMapper;
	/*
	 * 经销商周
	 * 
	 */
	public void tStatisticsCareDealerWeek() throws ParseException {
		// Two parameter maps are kept side by side: the first reads the week being ranked, the
		// second the week it is compared against. Both start with an empty countTime, which the
		// loop overwrites before any query runs.
		Map<Object, Object> DealerWeekMap = new HashMap<Object, Object>();
		DealerWeekMap.put("roleGroup", "dealer");
		DealerWeekMap.put("timeGroup", "week");
		DealerWeekMap.put("countTime", "");

		Map<Object, Object> DealerLastWeekMap = new HashMap<Object, Object>();
		DealerLastWeekMap.put("roleGroup", "dealer");
		DealerLastWeekMap.put("timeGroup", "week");
		DealerLastWeekMap.put("countTime", "");

		// An Example with no criteria set deletes every row, so the table is rebuilt from scratch.
		// The delete sits before the loop so that the second pass does not remove what the first
		// pass inserted.
		TStatisticsCareDealerWeekExample tStatisticsCareDealerWeekExample = new TStatisticsCareDealerWeekExample();
		tStatisticsCareDealerWeekMapper.deleteByExample(tStatisticsCareDealerWeekExample);

		// Two passes. The first pass takes this week as current and last week as previous. The
		// second takes last week as current and the week before as previous. Only the current
		// week of a pass is ranked and inserted; the previous week is only compared against.
		for (int q = 0; q < 2; q++) {
			// Keyed orgno-countdate and filled from both weeks, so that the key built from
			// getLastWeek can find the previous week's row. The map is recreated in each pass, so
			// a row is only ever compared with rows read in the same pass.
			Map<String, CleanTaskTStatisticsCareResultBean> maps = new HashMap<String, CleanTaskTStatisticsCareResultBean>();
			if (q == 0) {
				DealerWeekMap.put("countTime", "thisweek");
				DealerLastWeekMap.put("countTime", "lastweek");
			} else if (q == 1) {
				DealerWeekMap.put("countTime", "lastweek");
				DealerLastWeekMap.put("countTime", "verylastweek");
			}
			List<TStatisticsCareDealerWeek> tStatisticsCareDealerWeeks = new ArrayList<>();
			// The current week's rows come first. Both the comparison map and the grouping map
			// below are filled from this list and then from the previous week's list.
			List<CleanTaskTStatisticsCareResultBean> dataList = getDataList(DealerWeekMap);
			// 数据分区
			Map<String, List<CleanTaskTStatisticsCareResultBean>> sortMap = new HashMap<String, List<CleanTaskTStatisticsCareResultBean>>();
			for (CleanTaskTStatisticsCareResultBean cleanTaskTStatisticsCareResultBean : dataList) {
				// If two rows share orgno and countdate, the later one replaces the earlier in
				// maps, but both stay in sortMap, so both are ranked and inserted.
				maps.put(
						cleanTaskTStatisticsCareResultBean.getOrgno() + "-" + cleanTaskTStatisticsCareResultBean.getCountdate(),
						cleanTaskTStatisticsCareResultBean);
				if (sortMap.containsKey(cleanTaskTStatisticsCareResultBean.getCountdate())) {
					List<CleanTaskTStatisticsCareResultBean> cleanTaskTStatisticsCareResultBeans = sortMap
							.get(cleanTaskTStatisticsCareResultBean.getCountdate());
					cleanTaskTStatisticsCareResultBeans.add(cleanTaskTStatisticsCareResultBean);
					sortMap.put(cleanTaskTStatisticsCareResultBean.getCountdate(), cleanTaskTStatisticsCareResultBeans);
				} else {
					List<CleanTaskTStatisticsCareResultBean> sortList = new ArrayList<CleanTaskTStatisticsCareResultBean>();
					sortList.add(cleanTaskTStatisticsCareResultBean);
					sortMap.put(cleanTaskTStatisticsCareResultBean.getCountdate(), sortList);
				}
			}
			// The previous week's rows are entered in both maps. In maps they serve as comparison
			// targets. In sortMap they form their own countdate group, which the skip test below
			// keeps out of the rankings.
			List<CleanTaskTStatisticsCareResultBean> lastWeekDataList = getDataList(DealerLastWeekMap);
			for (CleanTaskTStatisticsCareResultBean cleanTaskTStatisticsCareResultBean : lastWeekDataList) {
				maps.put(
						cleanTaskTStatisticsCareResultBean.getOrgno() + "-" + cleanTaskTStatisticsCareResultBean.getCountdate(),
						cleanTaskTStatisticsCareResultBean);
				if (sortMap.containsKey(cleanTaskTStatisticsCareResultBean.getCountdate())) {
					List<CleanTaskTStatisticsCareResultBean> cleanTaskTStatisticsCareResultBeans = sortMap
							.get(cleanTaskTStatisticsCareResultBean.getCountdate());
					cleanTaskTStatisticsCareResultBeans.add(cleanTaskTStatisticsCareResultBean);
					sortMap.put(cleanTaskTStatisticsCareResultBean.getCountdate(), cleanTaskTStatisticsCareResultBeans);
				} else {
					List<CleanTaskTStatisticsCareResultBean> sortList = new ArrayList<CleanTaskTStatisticsCareResultBean>();
					sortList.add(cleanTaskTStatisticsCareResultBean);
					sortMap.put(cleanTaskTStatisticsCareResultBean.getCountdate(), sortList);
				}
			}
			// sortMap is only empty when both queries returned nothing. In that case this pass
			// inserts nothing and the table keeps whatever the earlier pass wrote.
			if (sortMap != null && sortMap.size() > 0) {
				List<TStatisticsCareDealerWeek> paramList = new ArrayList<TStatisticsCareDealerWeek>();
				for (String countDate : sortMap.keySet()) {
					// Rows with a blank or null countdate, and the previous week's rows, are neither
					// ranked nor inserted.
					if (StringUtils.isBlank(countDate) || !lastWeekDataList.isEmpty() && countDate.equals(lastWeekDataList.get(0).getCountdate())) {
						continue;
					}
					// Three separate copies are made per row, one for each ranking, because
					// ranking and statisticstype are set on the object itself. A single shared
					// object would leave all three list entries with whatever ranking was written
					// last.
					List<TStatisticsCareDealerWeek> TStatisticsCareDealerWeekes = new ArrayList<>();
					List<TStatisticsCareDealerWeek> tStatisticsCareDealerMonthsTwo = new ArrayList<>();
					List<TStatisticsCareDealerWeek> tStatisticsCareDealerMonthsThree = new ArrayList<>();
					List<CleanTaskTStatisticsCareResultBean> cleanTaskTStatisticsCareResultBeans = sortMap.get(countDate);
					for (CleanTaskTStatisticsCareResultBean cleanTaskTStatisticsCareResultBean : cleanTaskTStatisticsCareResultBeans) {

						// The comparison row is the previous week's, e.g. 202316 looks up 202315,
						// taken from the two lists of the current pass. countdate must be numeric,
						// or NumberFormatException ends the method after the table was already
						// emptied.
						String dateLastWeek = getLastWeek(cleanTaskTStatisticsCareResultBean.getCountdate());
						// When no previous-week row exists for this orgno, the raw row is used as
						// it stands. Its comparison flags and any null measures are then left
						// exactly as the query returned them.
						CleanTaskTStatisticsCareResultBean linkDate = cleanTaskTStatisticsCareResultBean;
						if (maps.get(cleanTaskTStatisticsCareResultBean.getOrgno() + "-" + dateLastWeek) != null) {
							CleanTaskTStatisticsCareResultBean tStatisticsCareDealerWeek = maps.get(cleanTaskTStatisticsCareResultBean.getOrgno()
									+ "-" + dateLastWeek);
							// getLinkDate modifies and returns the same object it receives. The
							// row held in maps and sortMap therefore now carries the comparison
							// flags and zeros in place of nulls, and the previous week's row has
							// its nulls replaced as well.
							linkDate = getLinkDate(cleanTaskTStatisticsCareResultBean, tStatisticsCareDealerWeek);
						}
						TStatisticsCareDealerWeek tStatisticsCareDealerWeek = new TStatisticsCareDealerWeek();
						BeanUtils.copyProperties(linkDate, tStatisticsCareDealerWeek);
						tStatisticsCareDealerWeeks.add(tStatisticsCareDealerWeek);
						TStatisticsCareDealerWeek tStatisticsCareDealerOther = new TStatisticsCareDealerWeek();
						TStatisticsCareDealerWeek tStatisticsCareDealerOtherTwo = new TStatisticsCareDealerWeek();
						TStatisticsCareDealerWeek tStatisticsCareDealerOtherThree = new TStatisticsCareDealerWeek();
						BeanUtils.copyProperties(linkDate, tStatisticsCareDealerOther);
						BeanUtils.copyProperties(linkDate, tStatisticsCareDealerOtherTwo);
						BeanUtils.copyProperties(linkDate, tStatisticsCareDealerOtherThree);
						TStatisticsCareDealerWeekes.add(tStatisticsCareDealerOther);
						tStatisticsCareDealerMonthsTwo.add(tStatisticsCareDealerOtherTwo);
						tStatisticsCareDealerMonthsThree.add(tStatisticsCareDealerOtherThree);
					}
					// Sorted ascending, so ranking = size - i gives rank 1 to the largest value.
					// For example, transactionentry 5, 9, 7 sorts to 5, 7, 9 and gets ranks 3, 2,
					// 1. Collections.sort is stable, so equal values keep their read order and
					// still receive distinct consecutive ranks.
					Collections.sort(TStatisticsCareDealerWeekes, new BeanComparator("transactionentry"));
					for (int i = 0; i < TStatisticsCareDealerWeekes.size(); i++) {
						TStatisticsCareDealerWeek tStatisticsCareDealerMonth = TStatisticsCareDealerWeekes.get(i);
						tStatisticsCareDealerMonth.setRanking(TStatisticsCareDealerWeekes.size() - i);
						// statisticstype records which measure the ranking belongs to: 1 for
						// transactionentry, 2 for deliveredevaluaterate, 3 for
						// washgoodreputaionrate. The same three codes are used by every ranking
						// builder in this class.
						tStatisticsCareDealerMonth.setStatisticstype(1);
						paramList.add(tStatisticsCareDealerMonth);
					}
					// The second copy of each row is ranked by deliveredevaluaterate with the same
					// size - i rule. The ranks are independent of the entry ranking above.
					Collections.sort(tStatisticsCareDealerMonthsTwo, new BeanComparator("deliveredevaluaterate"));
					for (int i = 0; i < tStatisticsCareDealerMonthsTwo.size(); i++) {
						TStatisticsCareDealerWeek tStatisticsCareDealerMonth = tStatisticsCareDealerMonthsTwo.get(i);
						tStatisticsCareDealerMonth.setRanking(tStatisticsCareDealerMonthsTwo.size() - i);
						tStatisticsCareDealerMonth.setStatisticstype(2);
						paramList.add(tStatisticsCareDealerMonth);
					}
					// The third copy is ranked by washgoodreputaionrate. Rows that had no
					// previous-week match may still hold null here, because only getLinkDate
					// replaces nulls in the three sort properties.
					Collections.sort(tStatisticsCareDealerMonthsThree, new BeanComparator("washgoodreputaionrate"));
					for (int i = 0; i < tStatisticsCareDealerMonthsThree.size(); i++) {
						TStatisticsCareDealerWeek tStatisticsCareDealerMonth = tStatisticsCareDealerMonthsThree.get(i);
						tStatisticsCareDealerMonth.setRanking(tStatisticsCareDealerMonthsThree.size() - i);
						tStatisticsCareDealerMonth.setStatisticstype(3);
						paramList.add(tStatisticsCareDealerMonth);
					}
				}
				// One batch insert per pass. With N ranked rows across the kept countdates, 3N
				// rows go in: one for each statisticstype.
				if (paramList != null && paramList.size() > 0) {
					tStatisticsCareDealerWeekMapper.insertByList(paramList);
				}
			}
		}
	}

	/*
	 * 经销商日
	 */
	public void tStatisticsCareDealerDay() {
		System.out.println("经销商-日");
		// Only roleGroup and timeGroup are set; no countTime is given, so the day query is
		// filtered by these two keys alone.
		Map<Object, Object> DealerWeekMap = new HashMap<Object, Object>();
		DealerWeekMap.put("roleGroup", "dealer");
		DealerWeekMap.put("timeGroup", "day");
		List<TStatisticsCareDealerDay> tStatisticsCareDealerMonths = new ArrayList<>();
		// Day rows get no previous-period comparison and no ranking. Each row goes in as
		// getDataList returned it, and this method sets neither ranking nor statisticstype.
		List<CleanTaskTStatisticsCareResultBean> dataList = getDataList(DealerWeekMap);
		TStatisticsCareDealerDayExample tStatisticsCareDealerDayExample = new TStatisticsCareDealerDayExample();
		// The delete comes after the read, so an exception inside getDataList leaves the previous
		// day rows in place.
		tStatisticsCareDealerDayMapper.deleteByExample(tStatisticsCareDealerDayExample);

		Map<String, CleanTaskTStatisticsCareResultBean> maps = new HashMap<String, CleanTaskTStatisticsCareResultBean>();
		for (CleanTaskTStatisticsCareResultBean cleanTaskTStatisticsCareResultBean : dataList) {
			maps.put(cleanTaskTStatisticsCareResultBean.getOrgno() + "-" + cleanTaskTStatisticsCareResultBean.getCountdate(),
					cleanTaskTStatisticsCareResultBean);
		}
		// Every returned row is copied one to one. Rows with a blank countdate are not filtered
		// out here, unlike in the ranking builders.
		for (CleanTaskTStatisticsCareResultBean cleanTaskTStatisticsCareResultBean : dataList) {
			CleanTaskTStatisticsCareResultBean linkDate = cleanTaskTStatisticsCareResultBean;
			TStatisticsCareDealerDay tStatisticsCareDealerOther = new TStatisticsCareDealerDay();
			BeanUtils.copyProperties(linkDate, tStatisticsCareDealerOther);
			tStatisticsCareDealerMonths.add(tStatisticsCareDealerOther);
		}
		// An empty read skips the insert, which leaves the table empty after the delete above.
		if (tStatisticsCareDealerMonths != null && tStatisticsCareDealerMonths.size() > 0) {
			tStatisticsCareDealerDayMapper.insertByList(tStatisticsCareDealerMonths);
		}
	}

	/*
	 * 经销商月
	 */
	public void tStatisticsCareDealerMonth() {
		// One read covers every month the query returns. The previous month is therefore found
		// only if the query returned that month too.
		Map<Object, Object> DealerWeekMap = new HashMap<Object, Object>();
		DealerWeekMap.put("roleGroup", "dealer");
		DealerWeekMap.put("timeGroup", "month");
		// Read before the delete, as in the other dealer builders apart from the week one, so a
		// failing read does not empty the table.
		List<CleanTaskTStatisticsCareResultBean> dataList = getDataList(DealerWeekMap);
		TStatisticsCareDealerMonthExample tStatisticsCareDealerMonthExample = new TStatisticsCareDealerMonthExample();
		// The empty Example removes all rows, across every month and all three statistic types.
		tStatisticsCareDealerMonthMapper.deleteByExample(tStatisticsCareDealerMonthExample);
		// Keyed orgno-countdate over all months of the single read. A later row with the same key
		// replaces the earlier one here, though both stay in sortMap.
		Map<String, CleanTaskTStatisticsCareResultBean> maps = new HashMap<String, CleanTaskTStatisticsCareResultBean>();

		// 数据分区
		Map<String, List<CleanTaskTStatisticsCareResultBean>> sortMap = new HashMap<String, List<CleanTaskTStatisticsCareResultBean>>();
		// Groups rows by countdate, so each month is ranked separately and receives its own 1-to-n
		// sequence for each measure.
		for (CleanTaskTStatisticsCareResultBean cleanTaskTStatisticsCareResultBean : dataList) {
			maps.put(
					cleanTaskTStatisticsCareResultBean.getOrgno() + "-" + cleanTaskTStatisticsCareResultBean.getCountdate(),
					cleanTaskTStatisticsCareResultBean);
			if (sortMap.containsKey(cleanTaskTStatisticsCareResultBean.getCountdate())) {
				List<CleanTaskTStatisticsCareResultBean> cleanTaskTStatisticsCareResultBeans = sortMap
						.get(cleanTaskTStatisticsCareResultBean.getCountdate());
				cleanTaskTStatisticsCareResultBeans.add(cleanTaskTStatisticsCareResultBean);
				sortMap.put(cleanTaskTStatisticsCareResultBean.getCountdate(), cleanTaskTStatisticsCareResultBeans);
			} else {
				List<CleanTaskTStatisticsCareResultBean> sortList = new ArrayList<CleanTaskTStatisticsCareResultBean>();
				sortList.add(cleanTaskTStatisticsCareResultBean);
				sortMap.put(cleanTaskTStatisticsCareResultBean.getCountdate(), sortList);
			}
		}
		if (sortMap != null && sortMap.size() > 0) {
			List<TStatisticsCareDealerMonth> paramList = new ArrayList<TStatisticsCareDealerMonth>();
			for (String countDate : sortMap.keySet()) {
				// A blank countdate cannot be ranked or compared, so its rows are left out of the
				// insert altogether.
				if (StringUtils.isBlank(countDate)) {
					continue;
				}
				// The three lists get separate copies because ranking and statisticstype are
				// written onto each object.
				List<TStatisticsCareDealerMonth> tStatisticsCareDealerMonths = new ArrayList<>();
				List<TStatisticsCareDealerMonth> tStatisticsCareDealerMonthsTwo = new ArrayList<>();
				List<TStatisticsCareDealerMonth> tStatisticsCareDealerMonthsThree = new ArrayList<>();
				List<CleanTaskTStatisticsCareResultBean> cleanTaskTStatisticsCareResultBeans = sortMap.get(countDate);
				for (CleanTaskTStatisticsCareResultBean cleanTaskTStatisticsCareResultBean : cleanTaskTStatisticsCareResultBeans) {
					try {
						// The previous month's key comes from DateUtil.getDateLastMonth. A
						// comparison only happens when that key equals the countdate text of
						// another row returned for the same orgno.
						String dateLastMonth = DateUtil.getDateLastMonth(cleanTaskTStatisticsCareResultBean.getCountdate());
						CleanTaskTStatisticsCareResultBean linkDate = cleanTaskTStatisticsCareResultBean;
						// With no match, the row keeps the flags and nulls the query gave it, and
						// is ranked as it stands.
						if (maps.get(cleanTaskTStatisticsCareResultBean.getOrgno() + "-" + dateLastMonth) != null) {
							CleanTaskTStatisticsCareResultBean tStatisticsCareDealerMonth = maps
									.get(cleanTaskTStatisticsCareResultBean.getOrgno() + "-" + dateLastMonth);
							linkDate = getLinkDate(cleanTaskTStatisticsCareResultBean, tStatisticsCareDealerMonth);
						}
						TStatisticsCareDealerMonth tStatisticsCareDealerOther = new TStatisticsCareDealerMonth();
						TStatisticsCareDealerMonth tStatisticsCareDealerOtherTwo = new TStatisticsCareDealerMonth();
						TStatisticsCareDealerMonth tStatisticsCareDealerOtherThree = new TStatisticsCareDealerMonth();
						BeanUtils.copyProperties(linkDate, tStatisticsCareDealerOther);
						BeanUtils.copyProperties(linkDate, tStatisticsCareDealerOtherTwo);
						BeanUtils.copyProperties(linkDate, tStatisticsCareDealerOtherThree);
						tStatisticsCareDealerMonths.add(tStatisticsCareDealerOther);
						tStatisticsCareDealerMonthsTwo.add(tStatisticsCareDealerOtherTwo);
						tStatisticsCareDealerMonthsThree.add(tStatisticsCareDealerOtherThree);
					} catch (ParseException e) {
						continue;
					}
				}

				// 进站量排名
				Collections.sort(tStatisticsCareDealerMonths, new BeanComparator("transactionentry"));

				// Rank 1 goes to the highest transactionentry in this month. For example, with 4
				// rows the lowest gets rank 4.
				for (int i = 0; i < tStatisticsCareDealerMonths.size(); i++) {
					TStatisticsCareDealerMonth tStatisticsCareDealerMonth = tStatisticsCareDealerMonths.get(i);
					tStatisticsCareDealerMonth.setRanking(tStatisticsCareDealerMonths.size() - i);
					tStatisticsCareDealerMonth.setStatisticstype(1);
					paramList.add(tStatisticsCareDealerMonth);
				}

				// 交车服务满意度排名
				Collections.sort(tStatisticsCareDealerMonthsTwo, new BeanComparator("deliveredevaluaterate"));
				// Same rule applied to deliveredevaluaterate, on the second set of copies.
				for (int i = 0; i < tStatisticsCareDealerMonthsTwo.size(); i++) {
					TStatisticsCareDealerMonth tStatisticsCareDealerMonth = tStatisticsCareDealerMonthsTwo.get(i);
					tStatisticsCareDealerMonth.setRanking(tStatisticsCareDealerMonthsTwo.size() - i);
					tStatisticsCareDealerMonth.setStatisticstype(2);
					paramList.add(tStatisticsCareDealerMonth);
				}

				// 洗车满意度排名
				Collections.sort(tStatisticsCareDealerMonthsThree, new BeanComparator("washgoodreputaionrate"));

				for (int i = 0; i < tStatisticsCareDealerMonthsThree.size(); i++) {
					TStatisticsCareDealerMonth tStatisticsCareDealerMonth = tStatisticsCareDealerMonthsThree.get(i);
					tStatisticsCareDealerMonth.setRanking(tStatisticsCareDealerMonthsThree.size() - i);
					tStatisticsCareDealerMonth.setStatisticstype(3);
					paramList.add(tStatisticsCareDealerMonth);
				}
			}
			// A single insert for all months and all three statistic types together, so three rows
			// per ranked input row.
			if (paramList != null && paramList.size() > 0) {
				tStatisticsCareDealerMonthMapper.insertByList(paramList);
			}
		}

	}

	/*
	 * 经销商季度
	 */
	public void tStatisticsCareDealerQuarter() {
		// Quarter keys compare each quarter with the one before it for the same orgno, using
		// getQuarter. The year-to-quarter wrap is handled there.
		Map<Object, Object> DealerWeekMap = new HashMap<Object, Object>();
		DealerWeekMap.put("roleGroup", "dealer");
		DealerWeekMap.put("timeGroup", "quarter");
		// Read before the delete, so a failing query leaves the previous quarter rows intact.
		List<CleanTaskTStatisticsCareResultBean> dataList = getDataList(DealerWeekMap);
		TStatisticsCareDealerQuarterExample tStatisticsCareDealerQuarterExample = new TStatisticsCareDealerQuarterExample();
		tStatisticsCareDealerQuarterMapper.deleteByExample(tStatisticsCareDealerQuarterExample);
		// Keyed orgno-countdate, where countdate is the year-plus-quarter text the query returns.
		Map<String, CleanTaskTStatisticsCareResultBean> maps = new HashMap<String, CleanTaskTStatisticsCareResultBean>();

		// 数据分区
		Map<String, List<CleanTaskTStatisticsCareResultBean>> sortMap = new HashMap<String, List<CleanTaskTStatisticsCareResultBean>>();
		for (CleanTaskTStatisticsCareResultBean cleanTaskTStatisticsCareResultBean : dataList) {
			maps.put(
					cleanTaskTStatisticsCareResultBean.getOrgno() + "-" + cleanTaskTStatisticsCareResultBean.getCountdate(),
					cleanTaskTStatisticsCareResultBean);
			if (sortMap.containsKey(cleanTaskTStatisticsCareResultBean.getCountdate())) {
				List<CleanTaskTStatisticsCareResultBean> cleanTaskTStatisticsCareResultBeans = sortMap
						.get(cleanTaskTStatisticsCareResultBean.getCountdate());
				cleanTaskTStatisticsCareResultBeans.add(cleanTaskTStatisticsCareResultBean);
				sortMap.put(cleanTaskTStatisticsCareResultBean.getCountdate(), cleanTaskTStatisticsCareResultBeans);
			} else {
				List<CleanTaskTStatisticsCareResultBean> sortList = new ArrayList<CleanTaskTStatisticsCareResultBean>();
				sortList.add(cleanTaskTStatisticsCareResultBean);
				sortMap.put(cleanTaskTStatisticsCareResultBean.getCountdate(), sortList);
			}
		}
		if (sortMap != null && sortMap.size() > 0) {
			List<TStatisticsCareDealerQuarter> paramList = new ArrayList<TStatisticsCareDealerQuarter>();
			for (String countDate : sortMap.keySet()) {
				// Blank countdates are skipped, which also means getQuarter never receives a blank
				// value from here.
				if (StringUtils.isBlank(countDate)) {
					continue;
				}
				List<TStatisticsCareDealerQuarter> tStatisticsCareDealerMonths = new ArrayList<>();
				List<TStatisticsCareDealerQuarter> tStatisticsCareDealerMonthsTwo = new ArrayList<>();
				List<TStatisticsCareDealerQuarter> tStatisticsCareDealerMonthsThree = new ArrayList<>();
				List<CleanTaskTStatisticsCareResultBean> cleanTaskTStatisticsCareResultBeans = sortMap.get(countDate);
				for (CleanTaskTStatisticsCareResultBean cleanTaskTStatisticsCareResultBean : cleanTaskTStatisticsCareResultBeans) {
					// A null element in the group is skipped, so it adds no row to any of the
					// three rankings.
					if (cleanTaskTStatisticsCareResultBean != null) {
						CleanTaskTStatisticsCareResultBean linkDate = cleanTaskTStatisticsCareResultBean;
						// getQuarter steps back one quarter. For example, 20233 gives 20232, and
						// 20231 wraps to 20224. A non-numeric countdate throws
						// NumberFormatException, which nothing here catches, so it ends the method
						// after the table was emptied.
						String quarter = getQuarter(cleanTaskTStatisticsCareResultBean.getCountdate());
						// The lookup uses the same orgno, so each dealer is compared only with its
						// own previous quarter.
						if (maps.get(cleanTaskTStatisticsCareResultBean.getOrgno() + "-" + quarter) != null) {
							CleanTaskTStatisticsCareResultBean tStatisticsCareOther = maps
									.get(cleanTaskTStatisticsCareResultBean.getOrgno() + "-" + quarter);
							linkDate = getLinkDate(cleanTaskTStatisticsCareResultBean, tStatisticsCareOther);
						}
						TStatisticsCareDealerQuarter tStatisticsCareDealerOther = new TStatisticsCareDealerQuarter();
						TStatisticsCareDealerQuarter tStatisticsCareDealerOtherTwo = new TStatisticsCareDealerQuarter();
						TStatisticsCareDealerQuarter tStatisticsCareDealerOtherThree = new TStatisticsCareDealerQuarter();
						BeanUtils.copyProperties(linkDate, tStatisticsCareDealerOther);
						BeanUtils.copyProperties(linkDate, tStatisticsCareDealerOtherTwo);
						BeanUtils.copyProperties(linkDate, tStatisticsCareDealerOtherThree);
						tStatisticsCareDealerMonths.add(tStatisticsCareDealerOther);
						tStatisticsCareDealerMonthsTwo.add(tStatisticsCareDealerOtherTwo);
						tStatisticsCareDealerMonthsThree.add(tStatisticsCareDealerOtherThree);
					}
				}

				// 进站量排名
				Collections.sort(tStatisticsCareDealerMonths, new BeanComparator("transactionentry"));

				// Ranks are assigned per quarter group, with rank 1 for the highest
				// transactionentry.
				for (int i = 0; i < tStatisticsCareDealerMonths.size(); i++) {
					TStatisticsCareDealerQuarter tStatisticsCareDealerMonth = tStatisticsCareDealerMonths.get(i);
					tStatisticsCareDealerMonth.setRanking(tStatisticsCareDealerMonths.size() - i);
					tStatisticsCareDealerMonth.setStatisticstype(1);
					paramList.add(tStatisticsCareDealerMonth);
				}

				// 交车服务满意度排名
				Collections.sort(tStatisticsCareDealerMonthsTwo, new BeanComparator("deliveredevaluaterate"));
				for (int i = 0; i < tStatisticsCareDealerMonthsTwo.size(); i++) {
					TStatisticsCareDealerQuarter tStatisticsCareDealerMonth = tStatisticsCareDealerMonthsTwo.get(i);
					tStatisticsCareDealerMonth.setRanking(tStatisticsCareDealerMonthsTwo.size() - i);
					tStatisticsCareDealerMonth.setStatisticstype(2);
					paramList.add(tStatisticsCareDealerMonth);
				}

				// 洗车满意度排名
				Collections.sort(tStatisticsCareDealerMonthsThree, new BeanComparator("washgoodreputaionrate"));

				for (int i = 0; i < tStatisticsCareDealerMonthsThree.size(); i++) {
					TStatisticsCareDealerQuarter tStatisticsCareDealerMonth = tStatisticsCareDealerMonthsThree.get(i);
					tStatisticsCareDealerMonth.setRanking(tStatisticsCareDealerMonthsThree.size() - i);
					tStatisticsCareDealerMonth.setStatisticstype(3);
					paramList.add(tStatisticsCareDealerMonth);
				}
			}
			// The insert happens once, after all quarters have been ranked.
			if (paramList != null && paramList.size() > 0) {
				tStatisticsCareDealerQuarterMapper.insertByList(paramList);
			}
		}
	}

	/*
	 * 经销商年
	 */
	public void tStatisticsCareDealerYear() {
		// Year rows compare each year with the one before it. As with the other periods, only
		// years present in this single read can be matched.
		Map<Object, Object> DealerWeekMap = new HashMap<Object, Object>();
		DealerWeekMap.put("roleGroup", "dealer");
		DealerWeekMap.put("timeGroup", "year");
		// Read before the delete, like the other non-week dealer builders.
		List<CleanTaskTStatisticsCareResultBean> dataList = getDataList(DealerWeekMap);
		TStatisticsCareDealerYearExample tStatisticsCareDealerYearExample = new TStatisticsCareDealerYearExample();
		tStatisticsCareDealerYearMapper.deleteByExample(tStatisticsCareDealerYearExample);
		Map<String, CleanTaskTStatisticsCareResultBean> maps = new HashMap<String, CleanTaskTStatisticsCareResultBean>();

		// 数据分区
		Map<String, List<CleanTaskTStatisticsCareResultBean>> sortMap = new HashMap<String, List<CleanTaskTStatisticsCareResultBean>>();
		for (CleanTaskTStatisticsCareResultBean cleanTaskTStatisticsCareResultBean : dataList) {
			maps.put(
					cleanTaskTStatisticsCareResultBean.getOrgno() + "-" + cleanTaskTStatisticsCareResultBean.getCountdate(),
					cleanTaskTStatisticsCareResultBean);
			if (sortMap.containsKey(cleanTaskTStatisticsCareResultBean.getCountdate())) {
				List<CleanTaskTStatisticsCareResultBean> cleanTaskTStatisticsCareResultBeans = sortMap
						.get(cleanTaskTStatisticsCareResultBean.getCountdate());
				cleanTaskTStatisticsCareResultBeans.add(cleanTaskTStatisticsCareResultBean);
				sortMap.put(cleanTaskTStatisticsCareResultBean.getCountdate(), cleanTaskTStatisticsCareResultBeans);
			} else {
				List<CleanTaskTStatisticsCareResultBean> sortList = new ArrayList<CleanTaskTStatisticsCareResultBean>();
				sortList.add(cleanTaskTStatisticsCareResultBean);
				sortMap.put(cleanTaskTStatisticsCareResultBean.getCountdate(), sortList);
			}
		}
		if (sortMap != null && sortMap.size() > 0) {
			List<TStatisticsCareDealerYear> paramList = new ArrayList<TStatisticsCareDealerYear>();
			for (String countDate : sortMap.keySet()) {
				// Blank countdates are skipped before the numeric conversion below, so they never
				// reach Integer.valueOf.
				if (StringUtils.isBlank(countDate)) {
					continue;
				}
				List<TStatisticsCareDealerYear> tStatisticsCareDealerMonths = new ArrayList<>();
				List<TStatisticsCareDealerYear> tStatisticsCareDealerMonthsTwo = new ArrayList<>();
				List<TStatisticsCareDealerYear> tStatisticsCareDealerMonthsThree = new ArrayList<>();
				List<CleanTaskTStatisticsCareResultBean> cleanTaskTStatisticsCareResultBeans = sortMap.get(countDate);
				for (CleanTaskTStatisticsCareResultBean cleanTaskTStatisticsCareResultBean : cleanTaskTStatisticsCareResultBeans) {
					if (cleanTaskTStatisticsCareResultBean != null) {
						CleanTaskTStatisticsCareResultBean linkDate = cleanTaskTStatisticsCareResultBean;
						// The previous year is countdate minus one, for example 2023 looks up
						// 2022. This conversion is not inside a try, so a NumberFormatException
						// leaves the method after the delete and before any insert.
						String year = String.valueOf((Integer.valueOf(cleanTaskTStatisticsCareResultBean.getCountdate()).intValue() - 1));
						// The lookup uses the same orgno, so the comparison stays within one
						// dealer.
						if (maps.get(cleanTaskTStatisticsCareResultBean.getOrgno() + "-" + year) != null) {
							CleanTaskTStatisticsCareResultBean tStatisticsCareOther = maps
									.get(cleanTaskTStatisticsCareResultBean.getOrgno() + "-" + year);
							linkDate = getLinkDate(cleanTaskTStatisticsCareResultBean, tStatisticsCareOther);
						}

						TStatisticsCareDealerYear tStatisticsCareDealerOther = new TStatisticsCareDealerYear();
						TStatisticsCareDealerYear tStatisticsCareDealerOtherTwo = new TStatisticsCareDealerYear();
						TStatisticsCareDealerYear tStatisticsCareDealerOtherThree = new TStatisticsCareDealerYear();
						BeanUtils.copyProperties(linkDate, tStatisticsCareDealerOther);
						BeanUtils.copyProperties(linkDate, tStatisticsCareDealerOtherTwo);
						BeanUtils.copyProperties(linkDate, tStatisticsCareDealerOtherThree);
						tStatisticsCareDealerMonths.add(tStatisticsCareDealerOther);
						tStatisticsCareDealerMonthsTwo.add(tStatisticsCareDealerOtherTwo);
						tStatisticsCareDealerMonthsThree.add(tStatisticsCareDealerOtherThree);
					}
				}

				// 进站量排名
				Collections.sort(tStatisticsCareDealerMonths, new BeanComparator("transactionentry"));

				// Each year forms its own ranking group for each of the three measures.
				for (int i = 0; i < tStatisticsCareDealerMonths.size(); i++) {
					TStatisticsCareDealerYear tStatisticsCareDealerMonth = tStatisticsCareDealerMonths.get(i);
					tStatisticsCareDealerMonth.setRanking(tStatisticsCareDealerMonths.size() - i);
					tStatisticsCareDealerMonth.setStatisticstype(1);
					paramList.add(tStatisticsCareDealerMonth);
				}

				// 交车服务满意度排名
				Collections.sort(tStatisticsCareDealerMonthsTwo, new BeanComparator("deliveredevaluaterate"));
				for (int i = 0; i < tStatisticsCareDealerMonthsTwo.size(); i++) {
					TStatisticsCareDealerYear tStatisticsCareDealerMonth = tStatisticsCareDealerMonthsTwo.get(i);
					tStatisticsCareDealerMonth.setRanking(tStatisticsCareDealerMonthsTwo.size() - i);
					tStatisticsCareDealerMonth.setStatisticstype(2);
					paramList.add(tStatisticsCareDealerMonth);
				}

				// 洗车满意度排名
				Collections.sort(tStatisticsCareDealerMonthsThree, new BeanComparator("washgoodreputaionrate"));

				for (int i = 0; i < tStatisticsCareDealerMonthsThree.size(); i++) {
					TStatisticsCareDealerYear tStatisticsCareDealerMonth = tStatisticsCareDealerMonthsThree.get(i);
					tStatisticsCareDealerMonth.setRanking(tStatisticsCareDealerMonthsThree.size() - i);
					tStatisticsCareDealerMonth.setStatisticstype(3);
					paramList.add(tStatisticsCareDealerMonth);
				}
			}
			// One batch insert for all years and all three statistic types.
			if (paramList != null && paramList.size() > 0) {
				tStatisticsCareDealerYearMapper.insertByList(paramList);
			}
		}
	}

	// 门店日
	public void tStatisticsCareStoreDay() {
		// Store day rows are copied straight through with no comparison and no ranking, mirroring
		// the dealer day builder.
		Map<Object, Object> StoreWeekMap = new HashMap<Object, Object>();
		StoreWeekMap.put("roleGroup", "store");
		StoreWeekMap.put("timeGroup", "day");
		List<TStatisticsCareStoreDay> tStatisticsCareStoreMonth = new ArrayList<>();
		// The read happens before the delete, so a query failure keeps the old store day rows.
		List<CleanTaskTStatisticsCareResultBean> dataList = getDataList(StoreWeekMap);
		TStatisticsCareStoreDayExample tStatisticsCareStoreDayExample = new TStatisticsCareStoreDayExample();
		// The empty Example clears every store day row before the new ones are added.
		tStatisticsCareStoreDayMapper.deleteByExample(tStatisticsCareStoreDayExample);

		// One table row per returned row. Blank countdates are kept here, unlike in the ranking
		// builders.
		for (CleanTaskTStatisticsCareResultBean cleanTaskTStatisticsCareResultBean : dataList) {
			CleanTaskTStatisticsCareResultBean linkDate = cleanTaskTStatisticsCareResultBean;
			TStatisticsCareStoreDay tStatisticsCareDealerOther = new TStatisticsCareStoreDay();
			BeanUtils.copyProperties(linkDate, tStatisticsCareDealerOther);
			tStatisticsCareStoreMonth.add(tStatisticsCareDealerOther);
		}
		// Nothing is inserted when the read was empty, which leaves the table empty.
		if (tStatisticsCareStoreMonth != null && tStatisticsCareStoreMonth.size() > 0) {
			tStatisticsCareStoreDayMapper.insertByList(tStatisticsCareStoreMonth);
		}
	}

	// 门店周
	public void tStatisticsCareStoreWeek() {
		// The store week builder follows the dealer week builder, but keys rows by storeno, so
		// stores are compared and ranked against other stores rather than whole dealers.
		Map<Object, Object> StoreWeekMap = new HashMap<Object, Object>();

		StoreWeekMap.put("roleGroup", "store");
		StoreWeekMap.put("timeGroup", "week");
		StoreWeekMap.put("countTime", "");
		Map<Object, Object> DealerLastWeekMap = new HashMap<Object, Object>();
		DealerLastWeekMap.put("roleGroup", "store");
		DealerLastWeekMap.put("timeGroup", "week");
		DealerLastWeekMap.put("countTime", "");

		TStatisticsCareStoreWeekExample tStatisticsCareStoreWeekExample = new TStatisticsCareStoreWeekExample();
		// The delete precedes the two passes, so the second pass adds to what the first inserted
		// instead of replacing it.
		tStatisticsCareStoreWeekMapper.deleteByExample(tStatisticsCareStoreWeekExample);

		// Pass 0 ranks the week read with countTime thisweek, compared with lastweek. Pass 1 ranks
		// the lastweek rows, compared with verylastweek.
		for (int j = 0; j < 2; j++) {
			// Recreated each pass, so a storeno-countdate lookup only sees the two weeks read in
			// the current pass.
			Map<String, CleanTaskTStatisticsCareResultBean> maps = new HashMap<String, CleanTaskTStatisticsCareResultBean>();
			if (j == 0) {
				StoreWeekMap.put("countTime", "thisweek");
				DealerLastWeekMap.put("countTime", "lastweek");
			} else if (j == 1) {
				StoreWeekMap.put("countTime", "lastweek");
				DealerLastWeekMap.put("countTime", "verylastweek");
			}

			Map<String, List<CleanTaskTStatisticsCareResultBean>> sortMap = new HashMap<>();
			// The current week's rows are grouped first. The previous week's rows follow and are
			// used only as comparison targets.
			List<CleanTaskTStatisticsCareResultBean> dataList = getDataList(StoreWeekMap);
			for (CleanTaskTStatisticsCareResultBean cleanTaskTStatisticsCareResultBean : dataList) {
				// A later row with the same storeno and countdate replaces the earlier one in this
				// map, but both remain in sortMap and are ranked.
				maps.put(
						cleanTaskTStatisticsCareResultBean.getStoreno() + "-" + cleanTaskTStatisticsCareResultBean.getCountdate(),
						cleanTaskTStatisticsCareResultBean);
				if (sortMap.containsKey(cleanTaskTStatisticsCareResultBean.getCountdate())) {
					List<CleanTaskTStatisticsCareResultBean> cleanTaskTStatisticsCareResultBeans = sortMap
							.get(cleanTaskTStatisticsCareResultBean.getCountdate());
					cleanTaskTStatisticsCareResultBeans.add(cleanTaskTStatisticsCareResultBean);
					sortMap.put(cleanTaskTStatisticsCareResultBean.getCountdate(), cleanTaskTStatisticsCareResultBeans);
				} else {
					List<CleanTaskTStatisticsCareResultBean> sortList = new ArrayList<CleanTaskTStatisticsCareResultBean>();
					sortList.add(cleanTaskTStatisticsCareResultBean);
					sortMap.put(cleanTaskTStatisticsCareResultBean.getCountdate(), sortList);
				}
			}
			// The previous week's rows enter sortMap as a separate countdate group, which the test
			// below skips.
			List<CleanTaskTStatisticsCareResultBean> lastWeekDataList = getDataList(DealerLastWeekMap);
			for (CleanTaskTStatisticsCareResultBean cleanTaskTStatisticsCareResultBean : lastWeekDataList) {
				maps.put(
						cleanTaskTStatisticsCareResultBean.getStoreno() + "-" + cleanTaskTStatisticsCareResultBean.getCountdate(),
						cleanTaskTStatisticsCareResultBean);
				if (sortMap.containsKey(cleanTaskTStatisticsCareResultBean.getCountdate())) {
					List<CleanTaskTStatisticsCareResultBean> cleanTaskTStatisticsCareResultBeans = sortMap
							.get(cleanTaskTStatisticsCareResultBean.getCountdate());
					cleanTaskTStatisticsCareResultBeans.add(cleanTaskTStatisticsCareResultBean);
					sortMap.put(cleanTaskTStatisticsCareResultBean.getCountdate(), cleanTaskTStatisticsCareResultBeans);
				} else {
					List<CleanTaskTStatisticsCareResultBean> sortList = new ArrayList<CleanTaskTStatisticsCareResultBean>();
					sortList.add(cleanTaskTStatisticsCareResultBean);
					sortMap.put(cleanTaskTStatisticsCareResultBean.getCountdate(), sortList);
				}
			}
			// There is no sortMap size guard here. An empty read simply leaves paramList empty,
			// and the insert below is then skipped.
			List<TStatisticsCareStoreWeek> paramList = new ArrayList<TStatisticsCareStoreWeek>();
			for (String countDate : sortMap.keySet()) {
				// The skip compares against the countdate of the first previous-week row only, so
				// it relies on that query returning a single countdate. A blank countdate is
				// skipped as well.
				if (StringUtils.isBlank(countDate) || !lastWeekDataList.isEmpty() && countDate.equals(lastWeekDataList.get(0).getCountdate())) {
					continue;
				}

				List<TStatisticsCareStoreWeek> tStatisticsCareDealerMonths = new ArrayList<>();
				List<TStatisticsCareStoreWeek> tStatisticsCareDealerMonthsTwo = new ArrayList<>();
				List<TStatisticsCareStoreWeek> tStatisticsCareDealerMonthsThree = new ArrayList<>();
				List<CleanTaskTStatisticsCareResultBean> cleanTaskTStatisticsCareResultBeans = sortMap.get(countDate);
				for (CleanTaskTStatisticsCareResultBean cleanTaskTStatisticsCareResultBean : cleanTaskTStatisticsCareResultBeans) {

					// Comparison row is the previous week's, e.g. 202316 looks up 202315, with the
					// same storeno.
					String dateLastWeek = getLastWeek(cleanTaskTStatisticsCareResultBean.getCountdate());
					CleanTaskTStatisticsCareResultBean linkDate = cleanTaskTStatisticsCareResultBean;
					// The storeno key keeps each store's comparison within that store, even when
					// several stores belong to one orgno.
					if (maps.get(cleanTaskTStatisticsCareResultBean.getStoreno() + "-" + dateLastWeek) != null) {
						CleanTaskTStatisticsCareResultBean tStatisticsCareDealerWeek = maps.get(cleanTaskTStatisticsCareResultBean.getStoreno()
								+ "-" + dateLastWeek);
						// The returned bean is the same object as the current row, now carrying
						// the comparison flags and zeros in place of nulls.
						linkDate = getLinkDate(cleanTaskTStatisticsCareResultBean, tStatisticsCareDealerWeek);
					}
					TStatisticsCareStoreWeek tStatisticsCareDealerOther = new TStatisticsCareStoreWeek();
					TStatisticsCareStoreWeek tStatisticsCareDealerOtherTwo = new TStatisticsCareStoreWeek();
					TStatisticsCareStoreWeek tStatisticsCareDealerOtherThree = new TStatisticsCareStoreWeek();
					BeanUtils.copyProperties(linkDate, tStatisticsCareDealerOther);
					BeanUtils.copyProperties(linkDate, tStatisticsCareDealerOtherTwo);
					BeanUtils.copyProperties(linkDate, tStatisticsCareDealerOtherThree);
					tStatisticsCareDealerMonths.add(tStatisticsCareDealerOther);
					tStatisticsCareDealerMonthsTwo.add(tStatisticsCareDealerOtherTwo);
					tStatisticsCareDealerMonthsThree.add(tStatisticsCareDealerOtherThree);
				}

				// 进站量排名
				Collections.sort(tStatisticsCareDealerMonths, new BeanComparator("transactionentry"));

				// Ranks run over all stores in the week group. For example, 3 stores with entries
				// 40, 10, 25 get ranks 1, 3, 2.
				for (int i = 0; i < tStatisticsCareDealerMonths.size(); i++) {
					TStatisticsCareStoreWeek tStatisticsCareDealerMonth = tStatisticsCareDealerMonths.get(i);
					tStatisticsCareDealerMonth.setRanking(tStatisticsCareDealerMonths.size() - i);
					tStatisticsCareDealerMonth.setStatisticstype(1);
					paramList.add(tStatisticsCareDealerMonth);
				}

				// 交车服务满意度排名
				Collections.sort(tStatisticsCareDealerMonthsTwo, new BeanComparator("deliveredevaluaterate"));
				for (int i = 0; i < tStatisticsCareDealerMonthsTwo.size(); i++) {
					TStatisticsCareStoreWeek tStatisticsCareDealerMonth = tStatisticsCareDealerMonthsTwo.get(i);
					tStatisticsCareDealerMonth.setRanking(tStatisticsCareDealerMonthsTwo.size() - i);
					tStatisticsCareDealerMonth.setStatisticstype(2);
					paramList.add(tStatisticsCareDealerMonth);
				}

				// 洗车满意度排名
				Collections.sort(tStatisticsCareDealerMonthsThree, new BeanComparator("washgoodreputaionrate"));

				for (int i = 0; i < tStatisticsCareDealerMonthsThree.size(); i++) {
					TStatisticsCareStoreWeek tStatisticsCareDealerMonth = tStatisticsCareDealerMonthsThree.get(i);
					tStatisticsCareDealerMonth.setRanking(tStatisticsCareDealerMonthsThree.size() - i);
					tStatisticsCareDealerMonth.setStatisticstype(3);
					paramList.add(tStatisticsCareDealerMonth);
				}

			}
			// One batch insert per pass, so the table ends up holding the ranked rows of both
			// passes.
			if (paramList != null && paramList.size() > 0) {
				tStatisticsCareStoreWeekMapper.insertByList(paramList);
			}
		}
	}

	// 门店月
	public void tStatisticsCareStoreMonth() {
		// Store month rows are keyed by storeno and compared with the previous month of the same
		// store.
		Map<Object, Object> StoreWeekMap = new HashMap<Object, Object>();
		StoreWeekMap.put("roleGroup", "store");
		StoreWeekMap.put("timeGroup", "month");
		// Read before the delete, so a failing read leaves the store month table untouched.
		List<CleanTaskTStatisticsCareResultBean> dataList = getDataList(StoreWeekMap);
		TStatisticsCareStoreMonthExample tStatisticsCareStoreMonthExample = new TStatisticsCareStoreMonthExample();
		tStatisticsCareStoreMonthMapper.deleteByExample(tStatisticsCareStoreMonthExample);
		// Holds every month of the read under storeno-countdate, so the previous month can be
		// found only if the query returned it.
		Map<String, CleanTaskTStatisticsCareResultBean> maps = new HashMap<String, CleanTaskTStatisticsCareResultBean>();
		// 数据分区
		Map<String, List<CleanTaskTStatisticsCareResultBean>> sortMap = new HashMap<String, List<CleanTaskTStatisticsCareResultBean>>();
		for (CleanTaskTStatisticsCareResultBean cleanTaskTStatisticsCareResultBean : dataList) {
			maps.put(
					cleanTaskTStatisticsCareResultBean.getStoreno() + "-" + cleanTaskTStatisticsCareResultBean.getCountdate(),
					cleanTaskTStatisticsCareResultBean);
			if (sortMap.containsKey(cleanTaskTStatisticsCareResultBean.getCountdate())) {
				List<CleanTaskTStatisticsCareResultBean> cleanTaskTStatisticsCareResultBeans = sortMap
						.get(cleanTaskTStatisticsCareResultBean.getCountdate());
				cleanTaskTStatisticsCareResultBeans.add(cleanTaskTStatisticsCareResultBean);
				sortMap.put(cleanTaskTStatisticsCareResultBean.getCountdate(), cleanTaskTStatisticsCareResultBeans);
			} else {
				List<CleanTaskTStatisticsCareResultBean> sortList = new ArrayList<CleanTaskTStatisticsCareResultBean>();
				sortList.add(cleanTaskTStatisticsCareResultBean);
				sortMap.put(cleanTaskTStatisticsCareResultBean.getCountdate(), sortList);
			}
		}
		if (sortMap != null && sortMap.size() > 0) {
			List<TStatisticsCareStoreMonth> paramList = new ArrayList<TStatisticsCareStoreMonth>();
			for (String countDate : sortMap.keySet()) {
				if (StringUtils.isBlank(countDate)) {
					continue;
				}
				List<TStatisticsCareStoreMonth> tStatisticsCareDealerMonths = new ArrayList<>();
				List<TStatisticsCareStoreMonth> tStatisticsCareDealerMonthsTwo = new ArrayList<>();
				List<TStatisticsCareStoreMonth> tStatisticsCareDealerMonthsThree = new ArrayList<>();
				List<CleanTaskTStatisticsCareResultBean> cleanTaskTStatisticsCareResultBeans = sortMap.get(countDate);
				for (CleanTaskTStatisticsCareResultBean cleanTaskTStatisticsCareResultBean : cleanTaskTStatisticsCareResultBeans) {
					try {
						// DateUtil.getDateLastMonth turns the countdate into the previous month's
						// key. A ParseException from it is caught below.
						String dateLastMonth = DateUtil.getDateLastMonth(cleanTaskTStatisticsCareResultBean.getCountdate());
						CleanTaskTStatisticsCareResultBean linkDate = cleanTaskTStatisticsCareResultBean;
						// When no previous-month row exists, the store is ranked with the flags
						// the query returned.
						if (maps.get(cleanTaskTStatisticsCareResultBean.getStoreno() + "-" + dateLastMonth) != null) {
							CleanTaskTStatisticsCareResultBean tStatisticsCareDealerMonth = maps
									.get(cleanTaskTStatisticsCareResultBean.getStoreno() + "-" + dateLastMonth);
							linkDate = getLinkDate(cleanTaskTStatisticsCareResultBean, tStatisticsCareDealerMonth);
						}
						TStatisticsCareStoreMonth tStatisticsCareDealerOther = new TStatisticsCareStoreMonth();
						TStatisticsCareStoreMonth tStatisticsCareDealerOtherTwo = new TStatisticsCareStoreMonth();
						TStatisticsCareStoreMonth tStatisticsCareDealerOtherThree = new TStatisticsCareStoreMonth();
						BeanUtils.copyProperties(linkDate, tStatisticsCareDealerOther);
						BeanUtils.copyProperties(linkDate, tStatisticsCareDealerOtherTwo);
						BeanUtils.copyProperties(linkDate, tStatisticsCareDealerOtherThree);
						tStatisticsCareDealerMonths.add(tStatisticsCareDealerOther);
						tStatisticsCareDealerMonthsTwo.add(tStatisticsCareDealerOtherTwo);
						tStatisticsCareDealerMonthsThree.add(tStatisticsCareDealerOtherThree);
					} catch (ParseException e) {
						continue;
					}
				}

				// 进站量排名
				Collections.sort(tStatisticsCareDealerMonths, new BeanComparator("transactionentry"));

				// Ranks are assigned per month group, largest transactionentry first.
				for (int i = 0; i < tStatisticsCareDealerMonths.size(); i++) {
					TStatisticsCareStoreMonth tStatisticsCareDealerMonth = tStatisticsCareDealerMonths.get(i);
					tStatisticsCareDealerMonth.setRanking(tStatisticsCareDealerMonths.size() - i);
					tStatisticsCareDealerMonth.setStatisticstype(1);
					paramList.add(tStatisticsCareDealerMonth);
				}

				// 交车服务满意度排名
				Collections.sort(tStatisticsCareDealerMonthsTwo, new BeanComparator("deliveredevaluaterate"));
				for (int i = 0; i < tStatisticsCareDealerMonthsTwo.size(); i++) {
					TStatisticsCareStoreMonth tStatisticsCareDealerMonth = tStatisticsCareDealerMonthsTwo.get(i);
					tStatisticsCareDealerMonth.setRanking(tStatisticsCareDealerMonthsTwo.size() - i);
					tStatisticsCareDealerMonth.setStatisticstype(2);
					paramList.add(tStatisticsCareDealerMonth);
				}

				// 洗车满意度排名
				Collections.sort(tStatisticsCareDealerMonthsThree, new BeanComparator("washgoodreputaionrate"));

				for (int i = 0; i < tStatisticsCareDealerMonthsThree.size(); i++) {
					TStatisticsCareStoreMonth tStatisticsCareDealerMonth = tStatisticsCareDealerMonthsThree.get(i);
					tStatisticsCareDealerMonth.setRanking(tStatisticsCareDealerMonthsThree.size() - i);
					tStatisticsCareDealerMonth.setStatisticstype(3);
					paramList.add(tStatisticsCareDealerMonth);
				}

			}
			// A single insert covers every month and all three statistic types.
			if (paramList != null && paramList.size() > 0) {
				tStatisticsCareStoreMonthMapper.insertByList(paramList);
			}
		}
	}

	// 门店季度
	public void tStatisticsCareStoreQuarter() {
		// Store quarter rows are compared quarter on quarter for the same storeno, using
		// getQuarter.
		Map<Object, Object> StoreWeekMap = new HashMap<Object, Object>();
		StoreWeekMap.put("roleGroup", "store");
		StoreWeekMap.put("timeGroup", "quarter");
		List<CleanTaskTStatisticsCareResultBean> dataList = getDataList(StoreWeekMap);

		TStatisticsCareStoreQuarterExample tStatisticsCareStoreQuarterExample = new TStatisticsCareStoreQuarterExample();
		// The delete follows the read, so a query failure keeps the old quarter rows.
		tStatisticsCareStoreQuarterMapper.deleteByExample(tStatisticsCareStoreQuarterExample);
		Map<String, CleanTaskTStatisticsCareResultBean> maps = new HashMap<String, CleanTaskTStatisticsCareResultBean>();
		// 数据分区
		Map<String, List<CleanTaskTStatisticsCareResultBean>> sortMap = new HashMap<String, List<CleanTaskTStatisticsCareResultBean>>();
		for (CleanTaskTStatisticsCareResultBean cleanTaskTStatisticsCareResultBean : dataList) {
			maps.put(
					cleanTaskTStatisticsCareResultBean.getStoreno() + "-" + cleanTaskTStatisticsCareResultBean.getCountdate(),
					cleanTaskTStatisticsCareResultBean);
			if (sortMap.containsKey(cleanTaskTStatisticsCareResultBean.getCountdate())) {
				List<CleanTaskTStatisticsCareResultBean> cleanTaskTStatisticsCareResultBeans = sortMap
						.get(cleanTaskTStatisticsCareResultBean.getCountdate());
				cleanTaskTStatisticsCareResultBeans.add(cleanTaskTStatisticsCareResultBean);
				sortMap.put(cleanTaskTStatisticsCareResultBean.getCountdate(), cleanTaskTStatisticsCareResultBeans);
			} else {
				List<CleanTaskTStatisticsCareResultBean> sortList = new ArrayList<CleanTaskTStatisticsCareResultBean>();
				sortList.add(cleanTaskTStatisticsCareResultBean);
				sortMap.put(cleanTaskTStatisticsCareResultBean.getCountdate(), sortList);
			}
		}
		if (sortMap != null && sortMap.size() > 0) {
			List<TStatisticsCareStoreQuarter> paramList = new ArrayList<TStatisticsCareStoreQuarter>();
			for (String countDate : sortMap.keySet()) {
				if (StringUtils.isBlank(countDate)) {
					continue;
				}
				List<TStatisticsCareStoreQuarter> tStatisticsCareDealerMonths = new ArrayList<>();
				List<TStatisticsCareStoreQuarter> tStatisticsCareDealerMonthsTwo = new ArrayList<>();
				List<TStatisticsCareStoreQuarter> tStatisticsCareDealerMonthsThree = new ArrayList<>();
				List<CleanTaskTStatisticsCareResultBean> cleanTaskTStatisticsCareResultBeans = sortMap.get(countDate);
				for (CleanTaskTStatisticsCareResultBean cleanTaskTStatisticsCareResultBean : cleanTaskTStatisticsCareResultBeans) {
					if (cleanTaskTStatisticsCareResultBean != null) {
						CleanTaskTStatisticsCareResultBean linkDate = cleanTaskTStatisticsCareResultBean;
						// For example, countdate 20241 looks up 20234 for the same store, while
						// 20242 looks up 20241.
						String quarter = getQuarter(cleanTaskTStatisticsCareResultBean.getCountdate());
						// A missing previous quarter leaves the row uncompared, but it is still
						// ranked.
						if (maps.get(cleanTaskTStatisticsCareResultBean.getStoreno() + "-" + quarter) != null) {
							CleanTaskTStatisticsCareResultBean tStatisticsCareOther = maps
									.get(cleanTaskTStatisticsCareResultBean.getStoreno() + "-" + quarter);
							linkDate = getLinkDate(cleanTaskTStatisticsCareResultBean, tStatisticsCareOther);
						}
						TStatisticsCareStoreQuarter tStatisticsCareDealerOther = new TStatisticsCareStoreQuarter();
						TStatisticsCareStoreQuarter tStatisticsCareDealerOtherTwo = new TStatisticsCareStoreQuarter();
						TStatisticsCareStoreQuarter tStatisticsCareDealerOtherThree = new TStatisticsCareStoreQuarter();
						BeanUtils.copyProperties(linkDate, tStatisticsCareDealerOther);
						BeanUtils.copyProperties(linkDate, tStatisticsCareDealerOtherTwo);
						BeanUtils.copyProperties(linkDate, tStatisticsCareDealerOtherThree);
						tStatisticsCareDealerMonths.add(tStatisticsCareDealerOther);
						tStatisticsCareDealerMonthsTwo.add(tStatisticsCareDealerOtherTwo);
						tStatisticsCareDealerMonthsThree.add(tStatisticsCareDealerOtherThree);
					}
				}

				// 进站量排名
				Collections.sort(tStatisticsCareDealerMonths, new BeanComparator("transactionentry"));

				// Each quarter group gets its own 1-to-n ranks per measure.
				for (int i = 0; i < tStatisticsCareDealerMonths.size(); i++) {
					TStatisticsCareStoreQuarter tStatisticsCareDealerMonth = tStatisticsCareDealerMonths.get(i);
					tStatisticsCareDealerMonth.setRanking(tStatisticsCareDealerMonths.size() - i);
					tStatisticsCareDealerMonth.setStatisticstype(1);
					paramList.add(tStatisticsCareDealerMonth);
				}

				// 交车服务满意度排名
				Collections.sort(tStatisticsCareDealerMonthsTwo, new BeanComparator("deliveredevaluaterate"));
				for (int i = 0; i < tStatisticsCareDealerMonthsTwo.size(); i++) {
					TStatisticsCareStoreQuarter tStatisticsCareDealerMonth = tStatisticsCareDealerMonthsTwo.get(i);
					tStatisticsCareDealerMonth.setRanking(tStatisticsCareDealerMonthsTwo.size() - i);
					tStatisticsCareDealerMonth.setStatisticstype(2);
					paramList.add(tStatisticsCareDealerMonth);
				}

				// 洗车满意度排名
				Collections.sort(tStatisticsCareDealerMonthsThree, new BeanComparator("washgoodreputaionrate"));

				for (int i = 0; i < tStatisticsCareDealerMonthsThree.size(); i++) {
					TStatisticsCareStoreQuarter tStatisticsCareDealerMonth = tStatisticsCareDealerMonthsThree.get(i);
					tStatisticsCareDealerMonth.setRanking(tStatisticsCareDealerMonthsThree.size() - i);
					tStatisticsCareDealerMonth.setStatisticstype(3);
					paramList.add(tStatisticsCareDealerMonth);
				}

			}
			// Inserted once after all quarters have been processed.
			if (paramList != null && paramList.size() > 0) {
				tStatisticsCareStoreQuarterMapper.insertByList(paramList);
			}
		}
	}

	// 门店年
	public void tStatisticsCareStoreYear() {
		// Store year rows are compared with the previous calendar year of the same storeno.
		Map<Object, Object> StoreWeekMap = new HashMap<Object, Object>();
		StoreWeekMap.put("roleGroup", "store");
		StoreWeekMap.put("timeGroup", "year");
		List<CleanTaskTStatisticsCareResultBean> dataList = getDataList(StoreWeekMap);
		TStatisticsCareStoreYearExample tStatisticsCareStoreYearExample = new TStatisticsCareStoreYearExample();
		tStatisticsCareStoreYearMapper.deleteByExample(tStatisticsCareStoreYearExample);

		// Groups rows by countdate, so each year is ranked on its own.
		Map<String, List<CleanTaskTStatisticsCareResultBean>> sortMap = new HashMap<String, List<CleanTaskTStatisticsCareResultBean>>();
		Map<String, CleanTaskTStatisticsCareResultBean> maps = new HashMap<String, CleanTaskTStatisticsCareResultBean>();
		for (CleanTaskTStatisticsCareResultBean cleanTaskTStatisticsCareResultBean : dataList) {
			maps.put(
					cleanTaskTStatisticsCareResultBean.getStoreno() + "-" + cleanTaskTStatisticsCareResultBean.getCountdate(),
					cleanTaskTStatisticsCareResultBean);
			if (sortMap.containsKey(cleanTaskTStatisticsCareResultBean.getCountdate())) {
				List<CleanTaskTStatisticsCareResultBean> cleanTaskTStatisticsCareResultBeans = sortMap
						.get(cleanTaskTStatisticsCareResultBean.getCountdate());
				cleanTaskTStatisticsCareResultBeans.add(cleanTaskTStatisticsCareResultBean);
				sortMap.put(cleanTaskTStatisticsCareResultBean.getCountdate(), cleanTaskTStatisticsCareResultBeans);
			} else {
				List<CleanTaskTStatisticsCareResultBean> sortList = new ArrayList<CleanTaskTStatisticsCareResultBean>();
				sortList.add(cleanTaskTStatisticsCareResultBean);
				sortMap.put(cleanTaskTStatisticsCareResultBean.getCountdate(), sortList);
			}

		}

		if (sortMap != null && sortMap.size() > 0) {
			List<TStatisticsCareStoreYear> paramList = new ArrayList<TStatisticsCareStoreYear>();

			for (String countDate : sortMap.keySet()) {
				if (StringUtils.isBlank(countDate)) {
					continue;
				}
				List<TStatisticsCareStoreYear> tStatisticsCareDealerMonths = new ArrayList<>();
				List<TStatisticsCareStoreYear> tStatisticsCareDealerMonthsTwo = new ArrayList<>();
				List<TStatisticsCareStoreYear> tStatisticsCareDealerMonthsThree = new ArrayList<>();
				List<CleanTaskTStatisticsCareResultBean> cleanTaskTStatisticsCareResultBeans = sortMap.get(countDate);
				for (CleanTaskTStatisticsCareResultBean cleanTaskTStatisticsCareResultBean : cleanTaskTStatisticsCareResultBeans) {
					if (cleanTaskTStatisticsCareResultBean != null) {
						CleanTaskTStatisticsCareResultBean linkDate = cleanTaskTStatisticsCareResultBean;
						// Countdate minus one, for example 2024 looks up 2023. An uncaught
						// NumberFormatException here ends the method after the table was emptied.
						String year = String.valueOf((Integer.valueOf(cleanTaskTStatisticsCareResultBean.getCountdate()).intValue() - 1));
						// The storeno key limits the comparison to the same store.
						if (maps.get(cleanTaskTStatisticsCareResultBean.getStoreno() + "-" + year) != null) {
							CleanTaskTStatisticsCareResultBean tStatisticsCareOther = maps
									.get(cleanTaskTStatisticsCareResultBean.getStoreno() + "-" + year);
							linkDate = getLinkDate(cleanTaskTStatisticsCareResultBean, tStatisticsCareOther);
						}

						TStatisticsCareStoreYear tStatisticsCareDealerOther = new TStatisticsCareStoreYear();
						TStatisticsCareStoreYear tStatisticsCareDealerOtherTwo = new TStatisticsCareStoreYear();
						TStatisticsCareStoreYear tStatisticsCareDealerOtherThree = new TStatisticsCareStoreYear();
						BeanUtils.copyProperties(linkDate, tStatisticsCareDealerOther);
						BeanUtils.copyProperties(linkDate, tStatisticsCareDealerOtherTwo);
						BeanUtils.copyProperties(linkDate, tStatisticsCareDealerOtherThree);
						tStatisticsCareDealerMonths.add(tStatisticsCareDealerOther);
						tStatisticsCareDealerMonthsTwo.add(tStatisticsCareDealerOtherTwo);
						tStatisticsCareDealerMonthsThree.add(tStatisticsCareDealerOtherThree);
					}

				}

				// 进站量排名
				Collections.sort(tStatisticsCareDealerMonths, new BeanComparator("transactionentry"));

				// Ranks per year group, largest first, with ties ordered as read.
				for (int i = 0; i < tStatisticsCareDealerMonths.size(); i++) {
					TStatisticsCareStoreYear tStatisticsCareDealerMonth = tStatisticsCareDealerMonths.get(i);
					tStatisticsCareDealerMonth.setRanking(tStatisticsCareDealerMonths.size() - i);
					tStatisticsCareDealerMonth.setStatisticstype(1);
					paramList.add(tStatisticsCareDealerMonth);
				}

				// 交车服务满意度排名
				Collections.sort(tStatisticsCareDealerMonthsTwo, new BeanComparator("deliveredevaluaterate"));
				for (int i = 0; i < tStatisticsCareDealerMonthsTwo.size(); i++) {
					TStatisticsCareStoreYear tStatisticsCareDealerMonth = tStatisticsCareDealerMonthsTwo.get(i);
					tStatisticsCareDealerMonth.setRanking(tStatisticsCareDealerMonthsTwo.size() - i);
					tStatisticsCareDealerMonth.setStatisticstype(2);
					paramList.add(tStatisticsCareDealerMonth);
				}

				// 洗车满意度排名
				Collections.sort(tStatisticsCareDealerMonthsThree, new BeanComparator("washgoodreputaionrate"));

				for (int i = 0; i < tStatisticsCareDealerMonthsThree.size(); i++) {
					TStatisticsCareStoreYear tStatisticsCareDealerMonth = tStatisticsCareDealerMonthsThree.get(i);
					tStatisticsCareDealerMonth.setRanking(tStatisticsCareDealerMonthsThree.size() - i);
					tStatisticsCareDealerMonth.setStatisticstype(3);
					paramList.add(tStatisticsCareDealerMonth);
				}

			}
			// A single batch insert for all years.
			if (paramList != null && paramList.size() > 0) {
				tStatisticsCareStoreYearMapper.insertByList(paramList);
			}
		}
	}

	// 销售顾问日

	public void tStatisticsCareStaffDay() {
		// Staff day rows are read once per staffGroup and collected into one list. No comparison
		// or ranking is applied.
		Map<Object, Object> StoreWeekMap = new HashMap<Object, Object>();

		TStatisticsCareStaffDayExample tStatisticsCareStaffDayExample = new TStatisticsCareStaffDayExample();
		// Unlike the dealer and store day builders, the delete runs before any read, so a failing
		// read leaves this table empty.
		tStatisticsCareStaffDayMapper.deleteByExample(tStatisticsCareStaffDayExample);

		StoreWeekMap.put("roleGroup", "staff");
		StoreWeekMap.put("timeGroup", "day");
		StoreWeekMap.put("staffGroup", "");

		// Shared across all three groups, so the whole day table is written with a single insert.
		List<TStatisticsCareStaffDay> tStatisticsCareStaffMonth = new ArrayList<>();
		// Reads the groups sales, allot and workerman in turn. The same parameter map is reused,
		// with only staffGroup changed between reads.
		for (int j = 0; j < 3; j++) {
			if (j == 0) {
				StoreWeekMap.put("staffGroup", "sales");
			} else if (j == 1) {
				StoreWeekMap.put("staffGroup", "allot");
			} else if (j == 2) {
				StoreWeekMap.put("staffGroup", "workerman");
			}
			// Each group is a separate query. A salesno returned by more than one group is
			// inserted once per group that returns it.
			List<CleanTaskTStatisticsCareResultBean> dataList = getDataList(StoreWeekMap);
			for (CleanTaskTStatisticsCareResultBean cleanTaskTStatisticsCareResultBean : dataList) {

				CleanTaskTStatisticsCareResultBean linkDate = cleanTaskTStatisticsCareResultBean;
				TStatisticsCareStaffDay tStatisticsCareDealerOther = new TStatisticsCareStaffDay();
				BeanUtils.copyProperties(linkDate, tStatisticsCareDealerOther);
				tStatisticsCareStaffMonth.add(tStatisticsCareDealerOther);
			}
		}
		// One insert after all three groups. Nothing is inserted if every group came back empty.
		if (tStatisticsCareStaffMonth != null && tStatisticsCareStaffMonth.size() > 0) {
			tStatisticsCareStaffDayMapper.insertByList(tStatisticsCareStaffMonth);
		}

	}

	// 销售顾问周

	public void tStatisticsCareStaffWeek() {
		// Combines the two-pass week scheme with the three staff groups, giving six read rounds,
		// each ranked and inserted on its own.
		Map<Object, Object> StoreWeekMap = new HashMap<Object, Object>();
		StoreWeekMap.put("roleGroup", "staff");
		StoreWeekMap.put("timeGroup", "week");
		StoreWeekMap.put("staffGroup", "");
		StoreWeekMap.put("countTime", "");
		Map<Object, Object> DealerLastWeekMap = new HashMap<Object, Object>();
		DealerLastWeekMap.put("roleGroup", "staff");
		DealerLastWeekMap.put("timeGroup", "week");
		DealerLastWeekMap.put("staffGroup", "");
		DealerLastWeekMap.put("countTime", "");

		TStatisticsCareStaffWeekExample tStatisticsCareStaffWeekExample = new TStatisticsCareStaffWeekExample();
		// The delete comes before both loops, so all six rounds add to the same freshly emptied
		// table.
		tStatisticsCareStaffWeekMapper.deleteByExample(tStatisticsCareStaffWeekExample);

		// Pass 0 ranks the thisweek rows against lastweek. Pass 1 ranks the lastweek rows against
		// verylastweek.
		for (int j = 0; j < 2; j++) {

			if (j == 0) {
				StoreWeekMap.put("countTime", "thisweek");
				DealerLastWeekMap.put("countTime", "lastweek");
			} else if (j == 1) {
				StoreWeekMap.put("countTime", "lastweek");
				DealerLastWeekMap.put("countTime", "verylastweek");
			}

			// Within each pass, every staff group is read, compared and ranked separately.
			// Salespeople of different groups never share a ranking.
			for (int p = 0; p < 3; p++) {
				// Recreated per group, so a salesno is only compared with its own row from the
				// same group's previous week.
				Map<String, CleanTaskTStatisticsCareResultBean> maps = new HashMap<String, CleanTaskTStatisticsCareResultBean>();
				if (p == 0) {
					StoreWeekMap.put("staffGroup", "sales");
				} else if (p == 1) {
					StoreWeekMap.put("staffGroup", "allot");
				} else if (p == 2) {
					StoreWeekMap.put("staffGroup", "workerman");
				}
				// Copies the group into the previous-week map so that both queries of this round
				// read the same group. Without this, the comparison rows would come from a
				// different group.
				DealerLastWeekMap.put("staffGroup", StoreWeekMap.get("staffGroup"));
				Map<String, List<CleanTaskTStatisticsCareResultBean>> sortMap = new HashMap<String, List<CleanTaskTStatisticsCareResultBean>>();
				List<CleanTaskTStatisticsCareResultBean> dataList = getDataList(StoreWeekMap);
				for (CleanTaskTStatisticsCareResultBean cleanTaskTStatisticsCareResultBean : dataList) {
					maps.put(
							cleanTaskTStatisticsCareResultBean.getSalesno() + "-"
									+ cleanTaskTStatisticsCareResultBean.getCountdate(),
							cleanTaskTStatisticsCareResultBean);
					if (sortMap.containsKey(cleanTaskTStatisticsCareResultBean.getCountdate())) {
						List<CleanTaskTStatisticsCareResultBean> cleanTaskTStatisticsCareResultBeans = sortMap
								.get(cleanTaskTStatisticsCareResultBean.getCountdate());
						cleanTaskTStatisticsCareResultBeans.add(cleanTaskTStatisticsCareResultBean);
						sortMap.put(cleanTaskTStatisticsCareResultBean.getCountdate(), cleanTaskTStatisticsCareResultBeans);
					} else {
						List<CleanTaskTStatisticsCareResultBean> sortList = new ArrayList<CleanTaskTStatisticsCareResultBean>();
						sortList.add(cleanTaskTStatisticsCareResultBean);
						sortMap.put(cleanTaskTStatisticsCareResultBean.getCountdate(), sortList);
					}
				}

				// The previous week's rows of the same group. They enter maps for lookups and
				// sortMap as a group that is skipped below.
				List<CleanTaskTStatisticsCareResultBean> lastWeekDataList = getDataList(DealerLastWeekMap);
				for (CleanTaskTStatisticsCareResultBean cleanTaskTStatisticsCareResultBean : lastWeekDataList) {
					maps.put(
							cleanTaskTStatisticsCareResultBean.getSalesno() + "-"
									+ cleanTaskTStatisticsCareResultBean.getCountdate(),
							cleanTaskTStatisticsCareResultBean);
					if (sortMap.containsKey(cleanTaskTStatisticsCareResultBean.getCountdate())) {
						List<CleanTaskTStatisticsCareResultBean> cleanTaskTStatisticsCareResultBeans = sortMap
								.get(cleanTaskTStatisticsCareResultBean.getCountdate());
						cleanTaskTStatisticsCareResultBeans.add(cleanTaskTStatisticsCareResultBean);
						sortMap.put(cleanTaskTStatisticsCareResultBean.getCountdate(), cleanTaskTStatisticsCareResultBeans);
					} else {
						List<CleanTaskTStatisticsCareResultBean> sortList = new ArrayList<CleanTaskTStatisticsCareResultBean>();
						sortList.add(cleanTaskTStatisticsCareResultBean);
						sortMap.put(cleanTaskTStatisticsCareResultBean.getCountdate(), sortList);
					}
				}

				// Declared per group and pass, so each round inserts only its own rankings.
				List<TStatisticsCareStaffWeek> paramList = new ArrayList<TStatisticsCareStaffWeek>();
				for (String countDate : sortMap.keySet()) {
					// As in the other week builders, the previous week is recognised by the first
					// row's countdate alone.
					if (StringUtils.isBlank(countDate) || !lastWeekDataList.isEmpty() && countDate.equals(lastWeekDataList.get(0).getCountdate())) {
						continue;
					}

					List<TStatisticsCareStaffWeek> tStatisticsCareDealerMonths = new ArrayList<>();
					List<TStatisticsCareStaffWeek> tStatisticsCareDealerMonthsTwo = new ArrayList<>();
					List<TStatisticsCareStaffWeek> tStatisticsCareDealerMonthsThree = new ArrayList<>();
					List<CleanTaskTStatisticsCareResultBean> cleanTaskTStatisticsCareResultBeans = sortMap.get(countDate);
					for (CleanTaskTStatisticsCareResultBean cleanTaskTStatisticsCareResultBean : cleanTaskTStatisticsCareResultBeans) {

						// Comparison row is the previous week's with the same salesno.
						String dateLastWeek = getLastWeek(cleanTaskTStatisticsCareResultBean.getCountdate());
						CleanTaskTStatisticsCareResultBean linkDate = cleanTaskTStatisticsCareResultBean;
						// The lookup is keyed by salesno and the week from getLastWeek, for
						// example salesno-202316 looks up salesno-202315.
						if (maps.get(cleanTaskTStatisticsCareResultBean.getSalesno() + "-" + dateLastWeek) != null) {
							CleanTaskTStatisticsCareResultBean tStatisticsCareDealerWeek = maps
									.get(cleanTaskTStatisticsCareResultBean.getSalesno() + "-" + dateLastWeek);
							linkDate = getLinkDate(cleanTaskTStatisticsCareResultBean, tStatisticsCareDealerWeek);
						}
						TStatisticsCareStaffWeek tStatisticsCareDealerOther = new TStatisticsCareStaffWeek();
						TStatisticsCareStaffWeek tStatisticsCareDealerOtherTwo = new TStatisticsCareStaffWeek();
						TStatisticsCareStaffWeek tStatisticsCareDealerOtherThree = new TStatisticsCareStaffWeek();
						BeanUtils.copyProperties(linkDate, tStatisticsCareDealerOther);
						BeanUtils.copyProperties(linkDate, tStatisticsCareDealerOtherTwo);
						BeanUtils.copyProperties(linkDate, tStatisticsCareDealerOtherThree);
						tStatisticsCareDealerMonths.add(tStatisticsCareDealerOther);
						tStatisticsCareDealerMonthsTwo.add(tStatisticsCareDealerOtherTwo);
						tStatisticsCareDealerMonthsThree.add(tStatisticsCareDealerOtherThree);
					}

					// 进站量排名
					Collections.sort(tStatisticsCareDealerMonths, new BeanComparator("transactionentry"));

					// Ranks run over the salespeople of one group in one week. With 5 salespeople,
					// the one with the most entries gets rank 1 and the fewest gets rank 5.
					for (int i = 0; i < tStatisticsCareDealerMonths.size(); i++) {
						TStatisticsCareStaffWeek tStatisticsCareDealerMonth = tStatisticsCareDealerMonths.get(i);
						tStatisticsCareDealerMonth.setRanking(tStatisticsCareDealerMonths.size() - i);
						tStatisticsCareDealerMonth.setStatisticstype(1);
						paramList.add(tStatisticsCareDealerMonth);
					}

					// 交车服务满意度排名
					Collections.sort(tStatisticsCareDealerMonthsTwo, new BeanComparator("deliveredevaluaterate"));
					for (int i = 0; i < tStatisticsCareDealerMonthsTwo.size(); i++) {
						TStatisticsCareStaffWeek tStatisticsCareDealerMonth = tStatisticsCareDealerMonthsTwo.get(i);
						tStatisticsCareDealerMonth.setRanking(tStatisticsCareDealerMonthsTwo.size() - i);
						tStatisticsCareDealerMonth.setStatisticstype(2);
						paramList.add(tStatisticsCareDealerMonth);
					}

					// 洗车满意度排名
					Collections.sort(tStatisticsCareDealerMonthsThree, new BeanComparator("washgoodreputaionrate"));

					for (int i = 0; i < tStatisticsCareDealerMonthsThree.size(); i++) {
						TStatisticsCareStaffWeek tStatisticsCareDealerMonth = tStatisticsCareDealerMonthsThree.get(i);
						tStatisticsCareDealerMonth.setRanking(tStatisticsCareDealerMonthsThree.size() - i);
						tStatisticsCareDealerMonth.setStatisticstype(3);
						paramList.add(tStatisticsCareDealerMonth);
					}

				}
				// One insert per pass and group, so up to six batch inserts per run.
				if (paramList != null && paramList.size() > 0) {
					tStatisticsCareStaffWeekMapper.insertByList(paramList);
				}

			}
		}

	}

	// 销售顾问月

	public void tStatisticsCareStaffMonth() {
		// Staff month rows are read, compared and ranked separately for each of the three staff
		// groups.
		Map<Object, Object> StoreWeekMap = new HashMap<Object, Object>();

		TStatisticsCareStaffMonthExample tStatisticsCareStaffMonthExample = new TStatisticsCareStaffMonthExample();
		// The table is cleared before the first group is read.
		tStatisticsCareStaffMonthMapper.deleteByExample(tStatisticsCareStaffMonthExample);

		StoreWeekMap.put("roleGroup", "staff");
		StoreWeekMap.put("timeGroup", "month");
		StoreWeekMap.put("staffGroup", "");

		// Each iteration handles one group: sales, then allot, then workerman.
		for (int j = 0; j < 3; j++) {
			// A fresh map per group keeps the previous-month lookup within the current group.
			Map<String, CleanTaskTStatisticsCareResultBean> maps = new HashMap<String, CleanTaskTStatisticsCareResultBean>();
			if (j == 0) {
				StoreWeekMap.put("staffGroup", "sales");
			} else if (j == 1) {
				StoreWeekMap.put("staffGroup", "allot");
			} else if (j == 2) {
				StoreWeekMap.put("staffGroup", "workerman");
			}
			// One read per group covers every month that the query returns for that group.
			List<CleanTaskTStatisticsCareResultBean> dataList = getDataList(StoreWeekMap);
			// 数据分区
			Map<String, List<CleanTaskTStatisticsCareResultBean>> sortMap = new HashMap<String, List<CleanTaskTStatisticsCareResultBean>>();
			for (CleanTaskTStatisticsCareResultBean cleanTaskTStatisticsCareResultBean : dataList) {
				maps.put(
						cleanTaskTStatisticsCareResultBean.getSalesno() + "-" + cleanTaskTStatisticsCareResultBean.getCountdate(),
						cleanTaskTStatisticsCareResultBean);
				if (sortMap.containsKey(cleanTaskTStatisticsCareResultBean.getCountdate())) {
					List<CleanTaskTStatisticsCareResultBean> cleanTaskTStatisticsCareResultBeans = sortMap
							.get(cleanTaskTStatisticsCareResultBean.getCountdate());
					cleanTaskTStatisticsCareResultBeans.add(cleanTaskTStatisticsCareResultBean);
					sortMap.put(cleanTaskTStatisticsCareResultBean.getCountdate(), cleanTaskTStatisticsCareResultBeans);
				} else {
					List<CleanTaskTStatisticsCareResultBean> sortList = new ArrayList<CleanTaskTStatisticsCareResultBean>();
					sortList.add(cleanTaskTStatisticsCareResultBean);
					sortMap.put(cleanTaskTStatisticsCareResultBean.getCountdate(), sortList);
				}
			}
			if (sortMap != null && sortMap.size() > 0) {
				List<TStatisticsCareStaffMonth> paramList = new ArrayList<TStatisticsCareStaffMonth>();
				for (String countDate : sortMap.keySet()) {
					if (StringUtils.isBlank(countDate)) {
						continue;
					}
					List<TStatisticsCareStaffMonth> tStatisticsCareDealerMonths = new ArrayList<>();
					List<TStatisticsCareStaffMonth> tStatisticsCareDealerMonthsTwo = new ArrayList<>();
					List<TStatisticsCareStaffMonth> tStatisticsCareDealerMonthsThree = new ArrayList<>();
					List<CleanTaskTStatisticsCareResultBean> cleanTaskTStatisticsCareResultBeans = sortMap.get(countDate);
					for (CleanTaskTStatisticsCareResultBean cleanTaskTStatisticsCareResultBean : cleanTaskTStatisticsCareResultBeans) {

						try {
							String dateLastMonth = DateUtil.getDateLastMonth(cleanTaskTStatisticsCareResultBean.getCountdate());
							CleanTaskTStatisticsCareResultBean linkDate = cleanTaskTStatisticsCareResultBean;
							// Matches the same salesno in the month before, as given by
							// DateUtil.getDateLastMonth.
							if (maps.get(cleanTaskTStatisticsCareResultBean.getSalesno() + "-" + dateLastMonth) != null) {
								CleanTaskTStatisticsCareResultBean tStatisticsCareDealerMonth = maps
										.get(cleanTaskTStatisticsCareResultBean.getSalesno() + "-" + dateLastMonth);
								linkDate = getLinkDate(cleanTaskTStatisticsCareResultBean, tStatisticsCareDealerMonth);
							}
							TStatisticsCareStaffMonth tStatisticsCareDealerOther = new TStatisticsCareStaffMonth();
							TStatisticsCareStaffMonth tStatisticsCareDealerOtherTwo = new TStatisticsCareStaffMonth();
							TStatisticsCareStaffMonth tStatisticsCareDealerOtherThree = new TStatisticsCareStaffMonth();
							BeanUtils.copyProperties(linkDate, tStatisticsCareDealerOther);
							BeanUtils.copyProperties(linkDate, tStatisticsCareDealerOtherTwo);
							BeanUtils.copyProperties(linkDate, tStatisticsCareDealerOtherThree);
							tStatisticsCareDealerMonths.add(tStatisticsCareDealerOther);
							tStatisticsCareDealerMonthsTwo.add(tStatisticsCareDealerOtherTwo);
							tStatisticsCareDealerMonthsThree.add(tStatisticsCareDealerOtherThree);
						} catch (ParseException e) {
							continue;
						}
					}

					// 进站量排名
					Collections.sort(tStatisticsCareDealerMonths, new BeanComparator("transactionentry"));

					// Ranks per month within one group, largest transactionentry first.
					for (int i = 0; i < tStatisticsCareDealerMonths.size(); i++) {
						TStatisticsCareStaffMonth tStatisticsCareDealerMonth = tStatisticsCareDealerMonths.get(i);
						tStatisticsCareDealerMonth.setRanking(tStatisticsCareDealerMonths.size() - i);
						tStatisticsCareDealerMonth.setStatisticstype(1);
						paramList.add(tStatisticsCareDealerMonth);
					}

					// 交车服务满意度排名
					Collections.sort(tStatisticsCareDealerMonthsTwo, new BeanComparator("deliveredevaluaterate"));
					for (int i = 0; i < tStatisticsCareDealerMonthsTwo.size(); i++) {
						TStatisticsCareStaffMonth tStatisticsCareDealerMonth = tStatisticsCareDealerMonthsTwo.get(i);
						tStatisticsCareDealerMonth.setRanking(tStatisticsCareDealerMonthsTwo.size() - i);
						tStatisticsCareDealerMonth.setStatisticstype(2);
						paramList.add(tStatisticsCareDealerMonth);
					}

					// 洗车满意度排名
					Collections.sort(tStatisticsCareDealerMonthsThree, new BeanComparator("washgoodreputaionrate"));

					for (int i = 0; i < tStatisticsCareDealerMonthsThree.size(); i++) {
						TStatisticsCareStaffMonth tStatisticsCareDealerMonth = tStatisticsCareDealerMonthsThree.get(i);
						tStatisticsCareDealerMonth.setRanking(tStatisticsCareDealerMonthsThree.size() - i);
						tStatisticsCareDealerMonth.setStatisticstype(3);
						paramList.add(tStatisticsCareDealerMonth);
					}

				}
				// One insert per group, so up to three inserts per run.
				if (paramList != null && paramList.size() > 0) {
					tStatisticsCareStaffMonthMapper.insertByList(paramList);
				}
			}
		}
	}

	// 销售顾问季度
	public void tStatisticsCareStaffQuarter() {
		// Staff quarter rows are handled per staff group, with a quarter-on-quarter comparison for
		// each salesno.
		Map<Object, Object> StoreWeekMap = new HashMap<Object, Object>();
		TStatisticsCareStaffQuarterExample tStatisticsCareStaffQuarterExample = new TStatisticsCareStaffQuarterExample();
		tStatisticsCareStaffQuarterMapper.deleteByExample(tStatisticsCareStaffQuarterExample);
		StoreWeekMap.put("roleGroup", "staff");
		StoreWeekMap.put("timeGroup", "quarter");
		StoreWeekMap.put("staffGroup", "");
		// A fresh maps and sortMap for each group, so neither comparisons nor rankings cross
		// groups.
		for (int j = 0; j < 3; j++) {
			Map<String, CleanTaskTStatisticsCareResultBean> maps = new HashMap<String, CleanTaskTStatisticsCareResultBean>();
			if (j == 0) {
				StoreWeekMap.put("staffGroup", "sales");
			} else if (j == 1) {
				StoreWeekMap.put("staffGroup", "allot");
			} else if (j == 2) {
				StoreWeekMap.put("staffGroup", "workerman");
			}

			List<CleanTaskTStatisticsCareResultBean> dataList = getDataList(StoreWeekMap);
			// 数据分区
			Map<String, List<CleanTaskTStatisticsCareResultBean>> sortMap = new HashMap<String, List<CleanTaskTStatisticsCareResultBean>>();
			for (CleanTaskTStatisticsCareResultBean cleanTaskTStatisticsCareResultBean : dataList) {
				maps.put(
						cleanTaskTStatisticsCareResultBean.getSalesno() + "-" + cleanTaskTStatisticsCareResultBean.getCountdate(),
						cleanTaskTStatisticsCareResultBean);
				if (sortMap.containsKey(cleanTaskTStatisticsCareResultBean.getCountdate())) {
					List<CleanTaskTStatisticsCareResultBean> cleanTaskTStatisticsCareResultBeans = sortMap
							.get(cleanTaskTStatisticsCareResultBean.getCountdate());
					cleanTaskTStatisticsCareResultBeans.add(cleanTaskTStatisticsCareResultBean);
					sortMap.put(cleanTaskTStatisticsCareResultBean.getCountdate(), cleanTaskTStatisticsCareResultBeans);
				} else {
					List<CleanTaskTStatisticsCareResultBean> sortList = new ArrayList<CleanTaskTStatisticsCareResultBean>();
					sortList.add(cleanTaskTStatisticsCareResultBean);
					sortMap.put(cleanTaskTStatisticsCareResultBean.getCountdate(), sortList);
				}
			}
			if (sortMap != null && sortMap.size() > 0) {
				List<TStatisticsCareStaffQuarter> paramList = new ArrayList<TStatisticsCareStaffQuarter>();
				for (String countDate : sortMap.keySet()) {
					if (StringUtils.isBlank(countDate)) {
						continue;
					}
					List<TStatisticsCareStaffQuarter> tStatisticsCareDealerMonths = new ArrayList<>();
					List<TStatisticsCareStaffQuarter> tStatisticsCareDealerMonthsTwo = new ArrayList<>();
					List<TStatisticsCareStaffQuarter> tStatisticsCareDealerMonthsThree = new ArrayList<>();
					List<CleanTaskTStatisticsCareResultBean> cleanTaskTStatisticsCareResultBeans = sortMap.get(countDate);
					for (CleanTaskTStatisticsCareResultBean cleanTaskTStatisticsCareResultBean : cleanTaskTStatisticsCareResultBeans) {
						if (cleanTaskTStatisticsCareResultBean != null) {
							CleanTaskTStatisticsCareResultBean linkDate = cleanTaskTStatisticsCareResultBean;
							// getQuarter steps back one quarter, wrapping quarter 1 to quarter 4
							// of the previous year.
							String quarter = getQuarter(cleanTaskTStatisticsCareResultBean.getCountdate());
							// A missing previous quarter for this salesno leaves the row
							// uncompared, though it is still ranked.
							if (maps.get(cleanTaskTStatisticsCareResultBean.getSalesno() + "-" + quarter) != null) {
								CleanTaskTStatisticsCareResultBean tStatisticsCareOther = maps
										.get(cleanTaskTStatisticsCareResultBean.getSalesno() + "-" + quarter);
								linkDate = getLinkDate(cleanTaskTStatisticsCareResultBean, tStatisticsCareOther);
							}
							TStatisticsCareStaffQuarter tStatisticsCareDealerOther = new TStatisticsCareStaffQuarter();
							TStatisticsCareStaffQuarter tStatisticsCareDealerOtherTwo = new TStatisticsCareStaffQuarter();
							TStatisticsCareStaffQuarter tStatisticsCareDealerOtherThree = new TStatisticsCareStaffQuarter();
							BeanUtils.copyProperties(linkDate, tStatisticsCareDealerOther);
							BeanUtils.copyProperties(linkDate, tStatisticsCareDealerOtherTwo);
							BeanUtils.copyProperties(linkDate, tStatisticsCareDealerOtherThree);
							tStatisticsCareDealerMonths.add(tStatisticsCareDealerOther);
							tStatisticsCareDealerMonthsTwo.add(tStatisticsCareDealerOtherTwo);
							tStatisticsCareDealerMonthsThree.add(tStatisticsCareDealerOtherThree);
						}
					}

					// 进站量排名
					Collections.sort(tStatisticsCareDealerMonths, new BeanComparator("transactionentry"));

					// Ranks are per quarter within the current group.
					for (int i = 0; i < tStatisticsCareDealerMonths.size(); i++) {
						TStatisticsCareStaffQuarter tStatisticsCareDealerMonth = tStatisticsCareDealerMonths.get(i);
						tStatisticsCareDealerMonth.setRanking(tStatisticsCareDealerMonths.size() - i);
						tStatisticsCareDealerMonth.setStatisticstype(1);
						paramList.add(tStatisticsCareDealerMonth);
					}

					// 交车服务满意度排名
					Collections.sort(tStatisticsCareDealerMonthsTwo, new BeanComparator("deliveredevaluaterate"));
					for (int i = 0; i < tStatisticsCareDealerMonthsTwo.size(); i++) {
						TStatisticsCareStaffQuarter tStatisticsCareDealerMonth = tStatisticsCareDealerMonthsTwo.get(i);
						tStatisticsCareDealerMonth.setRanking(tStatisticsCareDealerMonthsTwo.size() - i);
						tStatisticsCareDealerMonth.setStatisticstype(2);
						paramList.add(tStatisticsCareDealerMonth);
					}

					// 洗车满意度排名
					Collections.sort(tStatisticsCareDealerMonthsThree, new BeanComparator("washgoodreputaionrate"));

					for (int i = 0; i < tStatisticsCareDealerMonthsThree.size(); i++) {
						TStatisticsCareStaffQuarter tStatisticsCareDealerMonth = tStatisticsCareDealerMonthsThree.get(i);
						tStatisticsCareDealerMonth.setRanking(tStatisticsCareDealerMonthsThree.size() - i);
						tStatisticsCareDealerMonth.setStatisticstype(3);
						paramList.add(tStatisticsCareDealerMonth);
					}

				}
				// Inserted once per group that produced rows.
				if (paramList != null && paramList.size() > 0) {
					tStatisticsCareStaffQuarterMapper.insertByList(paramList);
				}

			}

		}
	}

	// 销售顾问年

	public void tStatisticsCareStaffYear() {
		// Staff year rows are compared with the previous year for each salesno, separately per
		// staff group.
		Map<Object, Object> StoreWeekMap = new HashMap<Object, Object>();
		TStatisticsCareStaffYearExample tStatisticsCareStaffYearExample = new TStatisticsCareStaffYearExample();
		tStatisticsCareStaffYearMapper.deleteByExample(tStatisticsCareStaffYearExample);
		StoreWeekMap.put("roleGroup", "staff");
		StoreWeekMap.put("timeGroup", "year");
		StoreWeekMap.put("staffGroup", "");

		// The three groups are read in turn into fresh maps, so each group is ranked only against
		// itself.
		for (int j = 0; j < 3; j++) {
			Map<String, CleanTaskTStatisticsCareResultBean> maps = new HashMap<String, CleanTaskTStatisticsCareResultBean>();
			if (j == 0) {
				StoreWeekMap.put("staffGroup", "sales");
			} else if (j == 1) {
				StoreWeekMap.put("staffGroup", "allot");
			} else if (j == 2) {
				StoreWeekMap.put("staffGroup", "workerman");
			}
			List<CleanTaskTStatisticsCareResultBean> dataList = getDataList(StoreWeekMap);
			// 数据分区
			Map<String, List<CleanTaskTStatisticsCareResultBean>> sortMap = new HashMap<String, List<CleanTaskTStatisticsCareResultBean>>();
			for (CleanTaskTStatisticsCareResultBean cleanTaskTStatisticsCareResultBean : dataList) {
				maps.put(
						cleanTaskTStatisticsCareResultBean.getSalesno() + "-" + cleanTaskTStatisticsCareResultBean.getCountdate(),
						cleanTaskTStatisticsCareResultBean);
				if (sortMap.containsKey(cleanTaskTStatisticsCareResultBean.getCountdate())) {
					List<CleanTaskTStatisticsCareResultBean> cleanTaskTStatisticsCareResultBeans = sortMap
							.get(cleanTaskTStatisticsCareResultBean.getCountdate());
					cleanTaskTStatisticsCareResultBeans.add(cleanTaskTStatisticsCareResultBean);
					sortMap.put(cleanTaskTStatisticsCareResultBean.getCountdate(), cleanTaskTStatisticsCareResultBeans);
				} else {
					List<CleanTaskTStatisticsCareResultBean> sortList = new ArrayList<CleanTaskTStatisticsCareResultBean>();
					sortList.add(cleanTaskTStatisticsCareResultBean);
					sortMap.put(cleanTaskTStatisticsCareResultBean.getCountdate(), sortList);
				}
			}
			if (sortMap != null && sortMap.size() > 0) {
				List<TStatisticsCareStaffYear> paramList = new ArrayList<TStatisticsCareStaffYear>();
				for (String countDate : sortMap.keySet()) {
					if (StringUtils.isBlank(countDate)) {
						continue;
					}
					List<TStatisticsCareStaffYear> tStatisticsCareDealerMonths = new ArrayList<>();
					List<TStatisticsCareStaffYear> tStatisticsCareDealerMonthsTwo = new ArrayList<>();
					List<TStatisticsCareStaffYear> tStatisticsCareDealerMonthsThree = new ArrayList<>();
					List<CleanTaskTStatisticsCareResultBean> cleanTaskTStatisticsCareResultBeans = sortMap.get(countDate);
					for (CleanTaskTStatisticsCareResultBean cleanTaskTStatisticsCareResultBean : cleanTaskTStatisticsCareResultBeans) {
						if (cleanTaskTStatisticsCareResultBean != null) {
							CleanTaskTStatisticsCareResultBean linkDate = cleanTaskTStatisticsCareResultBean;
							// Countdate minus one gives the previous year. A non-numeric countdate
							// throws NumberFormatException out of the method, after the delete.
							String year = String.valueOf((Integer.valueOf(cleanTaskTStatisticsCareResultBean.getCountdate()).intValue() - 1));
							// The salesno key keeps the comparison with the same person within the
							// same group.
							if (maps.get(cleanTaskTStatisticsCareResultBean.getSalesno() + "-" + year) != null) {
								CleanTaskTStatisticsCareResultBean tStatisticsCareOther = maps
										.get(cleanTaskTStatisticsCareResultBean.getSalesno() + "-" + year);
								linkDate = getLinkDate(cleanTaskTStatisticsCareResultBean, tStatisticsCareOther);
							}
							TStatisticsCareStaffYear tStatisticsCareDealerOther = new TStatisticsCareStaffYear();
							TStatisticsCareStaffYear tStatisticsCareDealerOtherTwo = new TStatisticsCareStaffYear();
							TStatisticsCareStaffYear tStatisticsCareDealerOtherThree = new TStatisticsCareStaffYear();
							BeanUtils.copyProperties(linkDate, tStatisticsCareDealerOther);
							BeanUtils.copyProperties(linkDate, tStatisticsCareDealerOtherTwo);
							BeanUtils.copyProperties(linkDate, tStatisticsCareDealerOtherThree);
							tStatisticsCareDealerMonths.add(tStatisticsCareDealerOther);
							tStatisticsCareDealerMonthsTwo.add(tStatisticsCareDealerOtherTwo);
							tStatisticsCareDealerMonthsThree.add(tStatisticsCareDealerOtherThree);
						}
					}

					// 进站量排名
					Collections.sort(tStatisticsCareDealerMonths, new BeanComparator("transactionentry"));

					// Ranks per year within one group.
					for (int i = 0; i < tStatisticsCareDealerMonths.size(); i++) {
						TStatisticsCareStaffYear tStatisticsCareDealerMonth = tStatisticsCareDealerMonths.get(i);
						tStatisticsCareDealerMonth.setRanking(tStatisticsCareDealerMonths.size() - i);
						tStatisticsCareDealerMonth.setStatisticstype(1);
						paramList.add(tStatisticsCareDealerMonth);
					}

					// 交车服务满意度排名
					Collections.sort(tStatisticsCareDealerMonthsTwo, new BeanComparator("deliveredevaluaterate"));
					for (int i = 0; i < tStatisticsCareDealerMonthsTwo.size(); i++) {
						TStatisticsCareStaffYear tStatisticsCareDealerMonth = tStatisticsCareDealerMonthsTwo.get(i);
						tStatisticsCareDealerMonth.setRanking(tStatisticsCareDealerMonthsTwo.size() - i);
						tStatisticsCareDealerMonth.setStatisticstype(2);
						paramList.add(tStatisticsCareDealerMonth);
					}

					// 洗车满意度排名
					Collections.sort(tStatisticsCareDealerMonthsThree, new BeanComparator("washgoodreputaionrate"));

					for (int i = 0; i < tStatisticsCareDealerMonthsThree.size(); i++) {
						TStatisticsCareStaffYear tStatisticsCareDealerMonth = tStatisticsCareDealerMonthsThree.get(i);
						tStatisticsCareDealerMonth.setRanking(tStatisticsCareDealerMonthsThree.size() - i);
						tStatisticsCareDealerMonth.setStatisticstype(3);
						paramList.add(tStatisticsCareDealerMonth);
					}

				}
				// One batch insert per group.
				if (paramList != null && paramList.size() > 0) {
					tStatisticsCareStaffYearMapper.insertByList(paramList);
				}
			}

		}

	}

	/**
	 * Returns one merged row per id and countdate, where the id is orgno, storeno or salesno
	 * depending on roleGroup. Delivery rows come first, with wash measures copied in wherever a
	 * wash row has the same key; wash-only rows follow. Rows whose org is found get province, city
	 * and region names. Dealer rows also get a period target and an entry rate, and rows of dealer
	 * reads get the national figures for their countdate. The beans returned by the mapper are
	 * modified in place and returned.
	 */
	public List<CleanTaskTStatisticsCareResultBean> getDataList(Map<Object, Object> dataMap) {
		// Both queries receive the same map, so roleGroup, timeGroup, countTime and staffGroup
		// filter the delivery and wash data alike.
		List<CleanTaskTStatisticsCareResultBean> tdReportListDb = cleanTaskTStatisticsMapper.selectTdeliveredData(dataMap);
		List<CleanTaskTStatisticsCareResultBean> twReportListDb = cleanTaskTStatisticsMapper.selectTwashData(dataMap);
		Set<String> orgoIdList = new HashSet<>();
		List<CleanTaskTStatisticsCareResultBean> tdList = new ArrayList<>();
		List<Map<String, CleanTaskTStatisticsCareResultBean>> tdresultList = new ArrayList<>();
		Map<String, CleanTaskTStatisticsCareResultBean> tdresultMap = new HashMap<>();
		List<Map<String, CleanTaskTStatisticsCareResultBean>> twresultList = new ArrayList<>();
		Map<String, CleanTaskTStatisticsCareResultBean> twresultMap = new HashMap<>();
		Set<String> tdOrgKey = new HashSet<>();
		// A later delivery row with the same key replaces an earlier one. A roleGroup other than
		// dealer, store or staff adds no keys, so the method then returns an empty list.
		for (CleanTaskTStatisticsCareResultBean tdDbList : tdReportListDb) {
			if (dataMap.get("roleGroup").equals("dealer")) {
				tdresultMap.put(tdDbList.getOrgno() + "-" + tdDbList.getCountdate(), tdDbList);
			} else if (dataMap.get("roleGroup").equals("store")) {
				tdresultMap.put(tdDbList.getStoreno() + "-" + tdDbList.getCountdate(), tdDbList);
			} else if (dataMap.get("roleGroup").equals("staff")) {
				tdresultMap.put(tdDbList.getSalesno() + "-" + tdDbList.getCountdate(), tdDbList);
			}
			tdresultList.add(tdresultMap);
		}
		for (CleanTaskTStatisticsCareResultBean twList : twReportListDb) {

			if (dataMap.get("roleGroup").equals("dealer")) {
				twresultMap.put(twList.getOrgno() + "-" + twList.getCountdate(), twList);
				// tdOrgKey always holds exactly the keys placed in twresultMap, which lets the
				// merge below test for a wash row before reading it.
				tdOrgKey.add(twList.getOrgno() + "-" + twList.getCountdate());
			} else if (dataMap.get("roleGroup").equals("store")) {
				twresultMap.put(twList.getStoreno() + "-" + twList.getCountdate(), twList);
				tdOrgKey.add(twList.getStoreno() + "-" + twList.getCountdate());
			} else if (dataMap.get("roleGroup").equals("staff")) {
				twresultMap.put(twList.getSalesno() + "-" + twList.getCountdate(), twList);
				tdOrgKey.add(twList.getSalesno() + "-" + twList.getCountdate());
			}
			twresultList.add(twresultMap);
		}
		Set<String> addressSet = new HashSet<>();
		Map<String, CleanTaskTStatisticsCareResultBean> countDateMap = new HashMap<>();

		// For a key present in both queries, the delivery bean is kept and receives the wash
		// measures and wash rates from the wash bean. For example, a delivery row for orgno-202305
		// takes washservenum and washgoodreputaionrate from the wash row with the same key.
		for (String tdm : tdresultMap.keySet()) {
			if (tdOrgKey.contains(tdm)) {
				CleanTaskTStatisticsCareResultBean twResultBean = twresultMap.get(tdm);
				tdresultMap.get(tdm).setWashservenum(twResultBean.getWashservenum());
				tdresultMap.get(tdm).setWashevaluatenum(twResultBean.getWashevaluatenum());
				tdresultMap.get(tdm).setWashforservicenum(twResultBean.getWashforservicenum());
				tdresultMap.get(tdm).setWashevaluaterate(twResultBean.getWashevaluaterate());
				tdresultMap.get(tdm).setWashgoodreputaionnum(twResultBean.getWashgoodreputaionnum());
				tdresultMap.get(tdm).setWashgoodreputaionrate(twResultBean.getWashgoodreputaionrate());
				tdresultMap.get(tdm).setWashsiteevaluaterate(twResultBean.getWashsiteevaluaterate());
				tdresultMap.get(tdm).setResponseallnum(twResultBean.getResponseallnum());
				tdresultMap.get(tdm).setResponse(twResultBean.getResponse());
				tdresultMap.get(tdm).setServiceallnum(twResultBean.getServiceallnum());
				tdresultMap.get(tdm).setService(twResultBean.getService());
				tdresultMap.get(tdm).setEffectallnum(twResultBean.getEffectallnum());
				tdresultMap.get(tdm).setEffect(twResultBean.getEffect());
				tdresultMap.get(tdm).setWashuserevaluaterate(twResultBean.getWashuserevaluaterate());
				tdresultMap.get(tdm).setWashuserselfevaluaterate(twResultBean.getWashuserselfevaluaterate());
				tdresultMap.get(tdm).setResponsegoodreputaionrate(twResultBean.getResponsegoodreputaionrate());
				tdresultMap.get(tdm).setServicegoodreputaionrate(twResultBean.getServicegoodreputaionrate());
				tdresultMap.get(tdm).setEffectgoodreputaionrate(twResultBean.getEffectgoodreputaionrate());
				tdresultMap.get(tdm).setWashcallbackevaluaterate(twResultBean.getWashcallbackevaluaterate());
				tdresultMap.get(tdm).setWashcallbackgoodreputionrate(twResultBean.getWashcallbackgoodreputionrate());
				tdresultMap.get(tdm).setWashuserinviteevaluaterate(twResultBean.getWashuserinviteevaluaterate());
			}
			// Every delivery key is added whether or not a wash row matched. Each is recorded in
			// orgoIdList so the wash loop does not add it a second time.
			tdList.add(tdresultMap.get(tdm));
			orgoIdList.add(tdm);
			// Region names are looked up by orgno for all three role groups, so store and staff
			// rows receive the names of their org.
			addressSet.add(tdresultMap.get(tdm).getOrgno());
		}
		// Wash-only keys are appended as the wash bean, so their delivery fields are only what the
		// wash query filled in.
		for (String twEntryDb : twresultMap.keySet()) {
			if (orgoIdList.contains(twEntryDb)) {
				continue;
			}
			tdList.add(twresultMap.get(twEntryDb));
			addressSet.add(twresultMap.get(twEntryDb).getOrgno());
		}
		Set<Long> addressResultSet = new HashSet<>();
		Map<String, OrgInfo> orgNoAndAddressMap = new HashMap<>();
		Map<Long, String> addressMap = new HashMap<>();
		// Two batched selects instead of one per row: first org codes to OrgInfo, then the
		// combined set of province, city and region ids to names.
		if (addressSet != null && addressSet.size() > 0) {
			ArrayList<String> orgCodes = new ArrayList<>(addressSet);
			OrgInfoExample orgInfoExample = new OrgInfoExample();
			orgInfoExample.createCriteria().andOrgCodeIn(orgCodes);
			List<OrgInfo> orgInfos = orgInfoMapper.selectByExample(orgInfoExample);
			if (orgInfos != null && orgInfos.size() > 0) {
				for (OrgInfo orgInfoResultBean : orgInfos) {
					// Province, city and region ids go into one set, so an id shared by several
					// orgs is fetched only once.
					addressResultSet.add(orgInfoResultBean.getProvinceId());
					addressResultSet.add(orgInfoResultBean.getCityId());
					addressResultSet.add(orgInfoResultBean.getRegionId());
					orgNoAndAddressMap.put(orgInfoResultBean.getOrgCode(), orgInfoResultBean);
				}
				ArrayList<Long> regionIds = new ArrayList<>(addressResultSet);
				SystemRegionExample systemRegionExample = new SystemRegionExample();
				systemRegionExample.createCriteria().andIdIn(regionIds);
				List<SystemRegion> systemRegions = systemRegionMapper.selectByExample(systemRegionExample);
				if (systemRegions != null && systemRegions.size() > 0) {
					for (SystemRegion systemRegion : systemRegions) {
						// Keyed by region id, so each OrgInfo id can be resolved with one map
						// lookup in the loop below.
						addressMap.put(systemRegion.getId(), systemRegion.getRegionName());
					}
				}

			}
		}

		// Targets are fetched only for dealer reads and only when at least one orgno was
		// collected. Store and staff rows keep inputthetarget and transactionentryrate as the
		// query returned them.
		ArrayList<String> orgNoList = new ArrayList<>(addressSet);
		Map<String, TNewGuestEntryFormRelated> transactionEntryRate = new HashMap<>();
		if (orgNoList != null && orgNoList.size() > 0 && dataMap.get("roleGroup").equals("dealer")) {
			transactionEntryRate = getTransactionEntryRate(orgNoList);
		}
		// getDataListCountry runs its own pair of queries with the same map. It returns rows only
		// for dealer reads, so store and staff rows never receive the national fields.
		List<CleanTaskTStatisticsCareResultBean> dataListCountry = getDataListCountry(dataMap);
		if (dataListCountry != null && dataListCountry.size() > 0) {
			for (CleanTaskTStatisticsCareResultBean cleanTaskTStatisticsCareResultBean : dataListCountry) {
				// One national row per countdate. A later row with the same countdate replaces the
				// earlier one.
				countDateMap.put(cleanTaskTStatisticsCareResultBean.getCountdate(), cleanTaskTStatisticsCareResultBean);
			}
		}
		List<CleanTaskTStatisticsCareResultBean> tdCountryList = new ArrayList<>();

		for (CleanTaskTStatisticsCareResultBean cleanTaskTStatisticsCareResultBean : tdList) {
			OrgInfo orgInfo = orgNoAndAddressMap.get(cleanTaskTStatisticsCareResultBean.getOrgno());
			// A row whose orgno has no OrgInfo keeps its location fields unchanged. A found org
			// whose id is missing from the region select gets null for that name.
			if (orgInfo != null) {
				String provinceName = addressMap.get(orgInfo.getProvinceId());
				String cityName = addressMap.get(orgInfo.getCityId());
				String regionName = addressMap.get(orgInfo.getRegionId());
				cleanTaskTStatisticsCareResultBean.setProvince(provinceName);
				cleanTaskTStatisticsCareResultBean.setCity(cityName);
				cleanTaskTStatisticsCareResultBean.setRegion(regionName);
			}
			// transactionEntryRate is never null at this point, since it starts as an empty map.
			// Dealer rows without a target fall into the else branch below.
			if (dataMap.get("roleGroup").equals("dealer") && transactionEntryRate != null) {
				// The target of the year that countdate starts with, whatever the period.
				TNewGuestEntryFormRelated tNewGuestEntryFormRelated = transactionEntryRate.get(
						cleanTaskTStatisticsCareResultBean.getOrgno() + "-" + StringUtils.substring(cleanTaskTStatisticsCareResultBean.getCountdate(), 0, 4));
				if (tNewGuestEntryFormRelated != null) {
					// The annual target is multiplied by 10000 and split evenly by the number of
					// periods. A target of 1.2 gives 12000 per year, 1000 per month, 3000 per
					// quarter, about 230.77 per week and about 32.88 per day.
					if ("year".equals(dataMap.get("timeGroup"))) {
						cleanTaskTStatisticsCareResultBean.setInputthetarget(tNewGuestEntryFormRelated.getInputthetarget() * 10000);
					} else if ("month".equals(dataMap.get("timeGroup"))) {
						cleanTaskTStatisticsCareResultBean.setInputthetarget(tNewGuestEntryFormRelated.getInputthetarget() * 10000 / 12);
					} else if ("quarter".equals(dataMap.get("timeGroup"))) {
						cleanTaskTStatisticsCareResultBean.setInputthetarget(tNewGuestEntryFormRelated.getInputthetarget() * 10000 / 4);
					} else if ("week".equals(dataMap.get("timeGroup"))) {
						cleanTaskTStatisticsCareResultBean.setInputthetarget(tNewGuestEntryFormRelated.getInputthetarget() * 10000 / 52);
					} else if ("day".equals(dataMap.get("timeGroup"))) {
						cleanTaskTStatisticsCareResultBean.setInputthetarget(tNewGuestEntryFormRelated.getInputthetarget() * 10000 / 365);
					}
				} else {
					// An org with no target row for that year gets 0.0, which forces the entry
					// rate below to 0.0.
					cleanTaskTStatisticsCareResultBean.setInputthetarget(0.0);
				}
				// The rate is transactionentry as a percentage of the period target, rounded to
				// two decimals by the format and parsed back. For example, 850 against 1000 gives
				// 85.0, and 200 against 230.77 gives 86.67.
				DecimalFormat decimalFormat = new DecimalFormat("#.00");
				// A null or zero entry count, or a null or zero target, yields 0.0 instead of a
				// division.
				if (cleanTaskTStatisticsCareResultBean.getTransactionentry() != null
						&& cleanTaskTStatisticsCareResultBean.getTransactionentry() != null
						&& cleanTaskTStatisticsCareResultBean.getTransactionentry() != 0
						&& cleanTaskTStatisticsCareResultBean.getInputthetarget() != null
						&& cleanTaskTStatisticsCareResultBean.getInputthetarget() != 0.0) {
					// intValue() divided by the Double target is floating-point division, so the
					// fraction is kept until the format rounds it.
					cleanTaskTStatisticsCareResultBean.setTransactionentryrate(Double
							.valueOf(decimalFormat.format(cleanTaskTStatisticsCareResultBean.getTransactionentry().intValue()
									/ cleanTaskTStatisticsCareResultBean.getInputthetarget() * 100)));
				} else {
					cleanTaskTStatisticsCareResultBean.setTransactionentryrate(0.0);
				}

			}
			// National values are matched on countdate alone, so every row of the same period gets
			// the same national figures.
			if (countDateMap != null && countDateMap.size() > 0
					&& countDateMap.get(cleanTaskTStatisticsCareResultBean.getCountdate()) != null) {
				CleanTaskTStatisticsCareResultBean countryResultBean = countDateMap
						.get(cleanTaskTStatisticsCareResultBean.getCountdate());
				cleanTaskTStatisticsCareResultBean
						.setTransactionentryratecountry(countryResultBean.getTransactionentryratecountry());
				cleanTaskTStatisticsCareResultBean
						.setDeliveredevaluateratecountry(countryResultBean.getDeliveredevaluateratecountry());
				cleanTaskTStatisticsCareResultBean
						.setDeliveredgoodreputaionratecountry(countryResultBean.getDeliveredgoodreputaionratecountry());
				cleanTaskTStatisticsCareResultBean
						.setStoreservicegoodreputaionratecountry(countryResultBean.getStoreservicegoodreputaionratecountry());
				cleanTaskTStatisticsCareResultBean.setWashevaluateratecountry(countryResultBean.getWashevaluateratecountry());
				cleanTaskTStatisticsCareResultBean
						.setWashgoodreputaionratecountry(countryResultBean.getWashgoodreputaionratecountry());
			}
			// Every row of tdList ends up in the result, whether or not its org or national data
			// was found.
			tdCountryList.add(cleanTaskTStatisticsCareResultBean);
		}
		return tdCountryList;
	}

	/**
	 * Builds the national rows for the same parameter map. The delivery and wash country queries
	 * are merged on orgno-countdate, as in getDataList but only for dealer reads. Each row then
	 * gets a national period target and entry rate, which getDataList copies to its own rows by
	 * countdate.
	 */
	public List<CleanTaskTStatisticsCareResultBean> getDataListCountry(Map<Object, Object> dataMap) {
		// Uses the Country variants of the two aggregate selects with the unchanged map.
		List<CleanTaskTStatisticsCareResultBean> tdReportListDb = cleanTaskTStatisticsMapper.selectTdeliveredDataCountry(dataMap);
		List<CleanTaskTStatisticsCareResultBean> twReportListDb = cleanTaskTStatisticsMapper.selectTwashDataCountry(dataMap);
		Set<String> orgoIdList = new HashSet<>();
		List<CleanTaskTStatisticsCareResultBean> tdList = new ArrayList<>();
		List<CleanTaskTStatisticsCareResultBean> resultList = new ArrayList<>();
		List<Map<String, CleanTaskTStatisticsCareResultBean>> tdresultList = new ArrayList<>();
		Map<String, CleanTaskTStatisticsCareResultBean> tdresultMap = new HashMap<>();
		List<Map<String, CleanTaskTStatisticsCareResultBean>> twresultList = new ArrayList<>();
		Map<String, CleanTaskTStatisticsCareResultBean> twresultMap = new HashMap<>();
		Set<String> tdOrgKey = new HashSet<>();
		// Only dealer reads fill these maps. For store and staff both stay empty, and the method
		// returns an empty list.
		for (CleanTaskTStatisticsCareResultBean tdDbList : tdReportListDb) {
			if (dataMap.get("roleGroup").equals("dealer")) {
				tdresultMap.put(tdDbList.getOrgno() + "-" + tdDbList.getCountdate(), tdDbList);
			}
			tdresultList.add(tdresultMap);
		}
		for (CleanTaskTStatisticsCareResultBean twList : twReportListDb) {
			if (dataMap.get("roleGroup").equals("dealer")) {
				twresultMap.put(twList.getOrgno() + "-" + twList.getCountdate(), twList);
				tdOrgKey.add(twList.getOrgno() + "-" + twList.getCountdate());
			}
			twresultList.add(twresultMap);
		}
		Set<String> orgCode = new HashSet<>();
		for (String tdm : tdresultMap.keySet()) {
			// Only the two national wash rates are copied from a matching wash row, because those
			// are the only wash fields getDataList reads from national rows.
			if (tdOrgKey.contains(tdm)) {
				CleanTaskTStatisticsCareResultBean twResultBean = twresultMap.get(tdm);
				tdresultMap.get(tdm).setWashevaluateratecountry(twResultBean.getWashevaluateratecountry());
				tdresultMap.get(tdm).setWashgoodreputaionratecountry(twResultBean.getWashgoodreputaionratecountry());
			}
			tdList.add(tdresultMap.get(tdm));
			orgoIdList.add(tdm);
			orgCode.add(tdresultMap.get(tdm).getOrgno());
		}
		// Wash-only national rows are appended unchanged, so they too get a target and entry rate
		// below.
		for (String twEntryDb : twresultMap.keySet()) {
			if (orgoIdList.contains(twEntryDb)) {
				continue;
			}
			tdList.add(twresultMap.get(twEntryDb));
			orgCode.add(twresultMap.get(twEntryDb).getOrgno());
		}
		// Fetched before the emptiness test, so the target table is queried even when no national
		// rows exist.
		Map<String, Double> transactionEntryRateCountry = getTransactionEntryRateCountry();
		if (tdList == null || tdList.size() == 0) {
			return tdList;
		} else {
			for (CleanTaskTStatisticsCareResultBean cleanTaskTStatisticsCareResultBean : tdList) {
				String orgAndYear = StringUtils.substring(cleanTaskTStatisticsCareResultBean.getCountdate(), 0, 4);
				// A row gets the target of the year that its countdate starts with. Without one
				// the target is 0.0 and the national rate becomes 0.
				if (transactionEntryRateCountry == null || transactionEntryRateCountry.get(orgAndYear) == null) {
					cleanTaskTStatisticsCareResultBean.setInputthetarget(0.0);
				} else {
					Double targetSum = transactionEntryRateCountry.get(orgAndYear);
					if (targetSum == null) {
						targetSum = 0.0;
					}
					// The same period split as in getDataList, but applied to the sum of all orgs'
					// targets for the year. A summed target of 2.0 gives 20000 for a year and 5000
					// for a quarter.
					if ("year".equals(dataMap.get("timeGroup"))) {
						cleanTaskTStatisticsCareResultBean.setInputthetarget(targetSum * 10000);
					} else if ("month".equals(dataMap.get("timeGroup"))) {
						cleanTaskTStatisticsCareResultBean.setInputthetarget(targetSum * 10000 / 12);
					} else if ("quarter".equals(dataMap.get("timeGroup"))) {
						cleanTaskTStatisticsCareResultBean.setInputthetarget(targetSum * 10000 / 4);
					} else if ("week".equals(dataMap.get("timeGroup"))) {
						cleanTaskTStatisticsCareResultBean.setInputthetarget(targetSum * 10000 / 52);
					} else if ("day".equals(dataMap.get("timeGroup"))) {
						cleanTaskTStatisticsCareResultBean.setInputthetarget(targetSum * 10000 / 365);
					}
				}
				// The national rate compares this row's transactionentry with the national period
				// target. For example, 15000 entries against 20000 give 75.0.
				DecimalFormat decimalFormat = new DecimalFormat("#.00");
				if (cleanTaskTStatisticsCareResultBean.getTransactionentry() != null
						&& cleanTaskTStatisticsCareResultBean.getTransactionentry() != null
						&& cleanTaskTStatisticsCareResultBean.getTransactionentry() != 0
						&& cleanTaskTStatisticsCareResultBean.getInputthetarget() != null
						&& cleanTaskTStatisticsCareResultBean.getInputthetarget() != 0.0) {
					cleanTaskTStatisticsCareResultBean.setTransactionentryratecountry(Double
							.valueOf(decimalFormat.format(cleanTaskTStatisticsCareResultBean.getTransactionentry().intValue()
									/ cleanTaskTStatisticsCareResultBean.getInputthetarget() * 100)));
				} else {
					cleanTaskTStatisticsCareResultBean.setTransactionentryratecountry(0.0);
				}
				// The target and national rate are written onto the same beans that go into the
				// result list.
				resultList.add(cleanTaskTStatisticsCareResultBean);
			}
		}

		return resultList;
	}

	// 数据比较
	public Integer compare(Double a, Double b) {
		// Codes the change from b to a: 1 when a is larger, 2 when it is smaller, 0 otherwise. For
		// example, compare(3.0, 5.0) gives 2. The first test compares Double references, so equal
		// values held in different objects skip both inequalities and reach the final return 0. A
		// single null argument would fail on unboxing, which is why getLinkDate replaces nulls
		// with zero first.
		if (a == b) {
			return 0;
		} else if (a < b) {
			return 2;// 下降
		} else if (a > b) {
			return 1;// 上升
		}

		return 0;// 没变化

	}

	public String getQuarter(String countDate) {
		// A blank countdate gives null. The shown callers skip blank countdates before they call
		// this method.
		if (StringUtils.isBlank(countDate)) {
			return null;
		}
		String quarter = "";
		// Expects the text form year plus quarter digit, such as 20231. Decrementing the number
		// and checking the fifth character detects the quarter-1 case: 20231 becomes 20230, whose
		// quarter digit is 0, so the result wraps to 20224. Otherwise, 20233 simply becomes 20232.
		if (String.valueOf((Integer.valueOf(countDate).intValue() - 1)).substring(4).equals("0")) {
			String year = countDate.substring(0, 4);
			Integer lastYear = Integer.valueOf(year).intValue() - 1;
			quarter = String.valueOf(lastYear) + "4";
		} else {
			quarter = String.valueOf(Integer.valueOf(countDate).intValue() - 1);
		}
		return quarter;
	}

	/**
	 * Returns the key of the ISO week before countDate, in the same YEARWEEK form, e.g. "202316"
	 * gives "202315" and "202401" gives "202352". A non-numeric value throws NumberFormatException.
	 */
	public String getLastWeek(String countDate) {
		// Anchoring on 1 June keeps the date inside the week-based year named by the first four
		// digits. Setting the week number therefore lands in that year before the method steps
		// back one week.
		LocalDate day = LocalDate.of(Integer.valueOf(countDate.substring(0, 4)), 6, 1)
				.with(IsoFields.WEEK_OF_WEEK_BASED_YEAR, Integer.valueOf(countDate.substring(4))).minusWeeks(1);
		// Reads the week-based year rather than the calendar year, so stepping back from week 01
		// gives the previous year's last ISO week. %02d keeps single-digit weeks in the two-digit
		// form, for example 202305.
		return String.format("%d%02d", day.get(IsoFields.WEEK_BASED_YEAR), day.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR));
	}

	/*
	 * 与上一周期数据比较
	 */
	public CleanTaskTStatisticsCareResultBean getLinkDate(CleanTaskTStatisticsCareResultBean resultBean,
			CleanTaskTStatisticsCareResultBean beanTwo) {

		// Each measure is handled in the same two steps. A null on either bean is first replaced
		// by zero, written into the bean itself. compare then stores 1, 2 or 0 in a flag on
		// resultBean. Both beans are changed in place, and resultBean is returned.
		if (resultBean != null && resultBean.getTransactionentry() == null) {
			resultBean.setTransactionentry(0);
		}
		if (beanTwo != null && beanTwo.getTransactionentry() == null) {
			beanTwo.setTransactionentry(0);
		}
		// The Integer counts are widened to double so that compare can serve counts and rates
		// alike. For example, 12 entries now against 10 before stores 1 in
		// comparedwiththesamevalue.
		Integer transactionentry = compare((double)resultBean.getTransactionentry(), (double)beanTwo.getTransactionentry());
		resultBean.setComparedwiththesamevalue(transactionentry);

		// 进站量比率
		if (resultBean != null && resultBean.getTransactionentryrate() == null) {
			resultBean.setTransactionentryrate(0.00);
		}
		if (beanTwo != null && beanTwo.getTransactionentryrate() == null) {
			beanTwo.setTransactionentryrate(0.00);
		}
		// For dealer rows, transactionentryrate is the value getDataList computed from the target.
		// For store and staff rows, it is the value the query returned.
		Integer transactionentryrate = compare(resultBean.getTransactionentryrate(), beanTwo.getTransactionentryrate());
		resultBean.setSequentialentryrate(transactionentryrate);

		// 交车服务数量
		if (resultBean != null && resultBean != null && resultBean.getDeliveredservenum() == null) {
			resultBean.setDeliveredservenum(0);
		}
		if (beanTwo != null && beanTwo.getDeliveredservenum() == null) {
			beanTwo.setDeliveredservenum(0);
		}
		// Delivery service counts are compared as doubles. A drop, for example 8 against 11,
		// stores 2 in tdeliveredservicenum.
		Integer tdeliveredservicenum = compare((double)resultBean.getDeliveredservenum(), (double)beanTwo.getDeliveredservenum());
		resultBean.setTdeliveredservicenum(tdeliveredservicenum);
		// 交车服务率
		if (resultBean != null && resultBean.getDeliveredevaluaterate() == null) {
			resultBean.setDeliveredevaluaterate(0.0);
		}
		if (beanTwo != null && beanTwo.getDeliveredevaluaterate() == null) {
			beanTwo.setDeliveredevaluaterate(0.0);
		}

		// The delivery evaluation rate flag goes to tdeliveredservicerate. deliveredevaluaterate
		// is also the second ranking key, so its null has now been replaced by zero for this row.
		Integer deliveredevaluaterate = compare(resultBean.getDeliveredevaluaterate(), beanTwo.getDeliveredevaluaterate());
		resultBean.setTdeliveredservicerate(deliveredevaluaterate);
		// 洗车服务数量
		if (resultBean != null && resultBean.getWashservenum() == null) {
			resultBean.setWashservenum(0);
		}
		if (beanTwo != null && beanTwo.getWashservenum() == null) {
			beanTwo.setWashservenum(0);
		}
		// Wash service counts produce twashcleannum, using the same 1, 2, 0 coding.
		Integer washservenum = compare((double)resultBean.getWashservenum(), (double)beanTwo.getWashservenum());
		resultBean.setTwashcleannum(washservenum);

		// 洗车满意度
		if (resultBean != null && resultBean.getWashevaluaterate() == null) {
			resultBean.setWashevaluaterate(0.0);
		}
		if (beanTwo != null && beanTwo.getWashevaluaterate() == null) {
			beanTwo.setWashevaluaterate(0.0);
		}

		// washevaluaterate produces twashcleanrate. Equal rates give 0.
		Integer washevaluaterate = compare(resultBean.getWashevaluaterate(), beanTwo.getWashevaluaterate());
		resultBean.setTwashcleanrate(washevaluaterate);
		// 洗车好评满意度
		if (resultBean != null && resultBean.getWashgoodreputaionrate() == null) {
			resultBean.setWashgoodreputaionrate(0.0);
		}
		if (beanTwo != null && beanTwo.getWashgoodreputaionrate() == null) {
			beanTwo.setWashgoodreputaionrate(0.0);
		}
		// washgoodreputaionrate is the third ranking key. Together with transactionentry and
		// deliveredevaluaterate, this means rows that have a previous-period match are ranked with
		// zeros in place of nulls.
		Integer washgoodreputaionrate = compare(resultBean.getWashgoodreputaionrate(), beanTwo.getWashgoodreputaionrate());
		resultBean.setTwashcleangoodrate(washgoodreputaionrate);
		// Only seven flags are set. National fields and the remaining wash and response figures
		// receive no comparison.
		return resultBean;
	}

	// 查询机构进站量目标值
	public Map<String, TNewGuestEntryFormRelated> getTransactionEntryRate(List<String> orgCodeList) {
		// Only the orgs in orgCodeList are read. getDataList calls this only with a non-empty
		// list.
		TNewGuestEntryFormRelatedExample tNewGuestEntryFormRelatedExample = new TNewGuestEntryFormRelatedExample();
		tNewGuestEntryFormRelatedExample.createCriteria().andOrgcodeIn(orgCodeList);
		List<TNewGuestEntryFormRelated> selectByExample = tNewGuestEntryFormRelatedMapper.selectByExample(tNewGuestEntryFormRelatedExample);
		Map<String, TNewGuestEntryFormRelated> inputTheTarget = new HashMap<String, TNewGuestEntryFormRelated>();
		if (selectByExample != null && selectByExample.size() > 0) {
			for (TNewGuestEntryFormRelated tNewGuestEntryFormRelated : selectByExample) {
				// Keys are orgcode-calculateyear. getDataList matches them against orgno plus the
				// first four characters of countdate, so calculateyear must hold the four-digit
				// year for a match. With two rows for the same org and year, the one read later
				// wins.
				inputTheTarget.put(tNewGuestEntryFormRelated.getOrgcode() + "-" + tNewGuestEntryFormRelated.getCalculateyear(),
						tNewGuestEntryFormRelated);
			}
		}
		// An empty map, never null, when no target rows exist. Every dealer row then gets a target
		// of 0.0.
		return inputTheTarget;
	}

	/**
	 * Sums inputthetarget over all orgs for each calculateyear. E.g. 1.2 and 0.8 for the same year
	 * give 2.0. A target not yet filled in is read as 0 by the select.
	 */
	public Map<String, Double> getTransactionEntryRateCountry() {
		TNewGuestEntryFormRelatedExample tNewGuestEntryFormRelatedExample = new TNewGuestEntryFormRelatedExample();
		// No criteria are set, so every org's targets for every year are read, not only those of
		// orgs in the current result.
		List<TNewGuestEntryFormRelated> selectByExample = tNewGuestEntryFormRelatedMapper.selectByExample(tNewGuestEntryFormRelatedExample);
		Map<String, Double> inputTheTarget = new HashMap<String, Double>();
		if (selectByExample != null && selectByExample.size() > 0) {
			for (TNewGuestEntryFormRelated tNewGuestEntryFormRelated : selectByExample) {
				// Keyed by calculateyear alone, so orgs are merged. getDataListCountry looks the
				// sum up by the first four characters of countdate.
				if (inputTheTarget.containsKey(tNewGuestEntryFormRelated.getCalculateyear())) {
					Double targetSum = inputTheTarget.get(tNewGuestEntryFormRelated.getCalculateyear());
					inputTheTarget.put(tNewGuestEntryFormRelated.getCalculateyear(),
							targetSum + tNewGuestEntryFormRelated.getInputthetarget());
				} else {
					// The first row of a year stores its value as it is.
					inputTheTarget.put(tNewGuestEntryFormRelated.getCalculateyear(), tNewGuestEntryFormRelated.getInputthetarget());

				}
			}
		}
		// An empty map when the target table has no rows. Every national row then gets a target of
		// 0.0 and a rate of 0.
		return inputTheTarget;

	}
}
