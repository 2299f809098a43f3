package org.talvefen.camel.support.framework;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.talvefen.camel.support.exception.JointException;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * A template for a business step. run checks the input, then performs the main work and each
 * registered extra method through the BaseTransCtrl bean, so that each runs under a Spring
 * transaction. Subclasses supply the checks and the main work. The Bo object carries the list of
 * extra method names.
 */
public abstract class BaseTrans<Form extends BaseForm, Bo extends BaseBo, T> {

    private static final Logger log = LoggerFactory.getLogger(BaseTrans.class);

    @Autowired
    private BaseTransCtrl<T> baseTransCtrl;

    protected void run(Form form, Bo bo, T t) {
        // A false result from any step ends run without raising anything to the caller. The main
        // work goes through the injected bean so that the Spring proxy can apply the transaction.
        try {
            //1.检查是否有空数据
            if (!checkNull(form, bo, t)) return;//报错，退出
            //2.检查业务逻辑
            if (!checkBusiness(form, bo, t)) return;//报错，退出
            //3.数据库事务批次
            if (!baseTransCtrl.runBusiness(this, form, bo, t)) return;//报错，退出
            //4.数据库事务批次，需要根据具体情形进行扩展
            List<String> methodList = bo.getTransactionMethodList();
            for (String method : methodList) {
                // Each call is a separate transactional proxy call. Without an enclosing
                // transaction, earlier steps stay committed when a later step fails.
                if (!baseTransCtrl.runExtraBusiness(method, this, form, bo, t)) return;//报错，退出
            }
        } catch (JointException e) {
            log.error(e.getMessage(), e);
            // Both catch paths rethrow an unchecked RuntimeException, and a JointException keeps
            // its message text.
            throw new RuntimeException(e.getMessage(), e);
        } catch (Exception e) {
            log.error("未知异常，请检查", e);
            throw new RuntimeException(e);
        }
    }

    public abstract T execute(Form form);

    /**
     * 检查参数，数据
     */
    protected abstract boolean checkNull(Form form, Bo bo, T t) throws Exception;

    /**
     * 前置业务校验检查
     */
    protected abstract boolean checkBusiness(Form form, Bo bo, T t) throws Exception;

    /**
     * 执行业务处理逻辑
     */
    protected abstract boolean runBusiness(Form form, Bo bo, T t) throws Exception;

}
