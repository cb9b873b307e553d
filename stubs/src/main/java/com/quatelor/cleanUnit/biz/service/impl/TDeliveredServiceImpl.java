// Stand-in for the delivered order service of the order service: searches t_delivered.
package com.quatelor.cleanUnit.biz.service.impl;

import java.util.List;

import org.springframework.stereotype.Service;

import com.quatelor.cleanUnit.api.resultBean.TDeliveredResultBean;
import com.quatelor.cleanUnit.api.service.TDeliveredService;
import com.quatelor.pojo.api.Page;
import com.quatelor.pojo.api.SearchFilter;

@Service
public class TDeliveredServiceImpl extends OrderSearch<TDeliveredResultBean> implements TDeliveredService {

	public TDeliveredServiceImpl() {
		super("t_delivered", TDeliveredResultBean.class);
	}

	@Override
	public List<TDeliveredResultBean> doSearch(SearchFilter searchFilter, Page page, Object unused) {
		return search(searchFilter, page);
	}
}
