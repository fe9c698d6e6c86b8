package lvcc.chargepile.cloud.main.viewmodel

import unnamed.AccountRepository

/**
 * Repository 工厂函数
 *
 * 作用：提供默认的 AccountRepository 实现
 */
class RepositoryFactory : () -> AccountRepository {
    /**
     * Each call builds a new AccountRepository instance.
     */
    override fun invoke(): AccountRepository = AccountRepository()
}
