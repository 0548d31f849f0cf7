// Stand-in for the obfuscated vendor user-info callback user.UserInfoHandler (the user is already in AhzyGlobalLiveData).
package user

import com.welsalia.common.data.bean.User

class UserInfoHandler : (User?) -> Unit {
    override fun invoke(user: User?) {}
}
