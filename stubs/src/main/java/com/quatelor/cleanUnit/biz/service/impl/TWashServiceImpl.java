// Stand-in for the wash order service of the order service: searches t_wash.
package com.quatelor.cleanUnit.biz.service.impl;

import java.util.List;

import org.springframework.stereotype.Service;

import com.quatelor.cleanUnit.api.resultBean.TWashResultBean;
import com.quatelor.cleanUnit.api.service.TWashService;
import com.quatelor.pojo.api.Page;
import com.quatelor.pojo.api.SearchFilter;

@Service
public class TWashServiceImpl extends OrderSearch<TWashResultBean> implements TWashService {

	public TWashServiceImpl() {
		super("t_wash", TWashResultBean.class);
	}

	@Override
	public List<TWashResultBean> doSearch(SearchFilter searchFilter, Page page, Object unused) {
		return search(searchFilter, page);
	}
}
