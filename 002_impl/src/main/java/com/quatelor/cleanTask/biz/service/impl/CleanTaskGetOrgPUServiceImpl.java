package com.quatelor.cleanTask.biz.service.impl;

import com.quatelor.clean.TOrgPu;
import com.quatelor.clean.TOrgPuExample;
import com.quatelor.clean.manager.TOrgPuMapper;
import com.quatelor.cleanTask.api.paramBean.CleanTaskOrgPUResultBean;
import com.quatelor.cleanTask.api.service.CleanTaskGetOrgPUService;
import com.quatelor.pojo.common.ManagerFilter;

import java.util.List;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;

/**
 * Refreshes t_org_pu, where the wash export reads PU codes, from the product lines of the
 * organisations: one orgno / pucode row per product line.
 */
@Service("cleanTaskGetOrgPUService")
public class CleanTaskGetOrgPUServiceImpl implements CleanTaskGetOrgPUService {

	static Logger logger = Logger.getLogger(ManagerFilter.class);

	@Resource
	private TOrgPuMapper tOrgPuMapper;

	@Override
	public void getOrgPu() {
		List<CleanTaskOrgPUResultBean> orgPuList = tOrgPuMapper.selectOrgProductLine();
		// An empty example empties the table, so it holds only the rows inserted below.
		tOrgPuMapper.deleteByExample(new TOrgPuExample());
		for (CleanTaskOrgPUResultBean cleanTaskOrgPUResultBean : orgPuList) {
			TOrgPu tOrgPu = new TOrgPu();
			tOrgPu.setOrgno(cleanTaskOrgPUResultBean.getOrgNo());
			tOrgPu.setPucode(cleanTaskOrgPUResultBean.getU9Code());
			tOrgPuMapper.insert(tOrgPu);
		}
		logger.info("PU码同步条数" + orgPuList.size());
	}
}
