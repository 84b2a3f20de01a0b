/*
 * Holds a login and registration form as Compose state, re-checks the active form after each
 * input, and publishes the login button state, login results and a resend countdown. Setters store
 * a value, then run one of three checks picked by loginUserGroupState; each check sets
 * loginBtnState and the verify code button. Send results from getVerifyCode go into a private flow
 * that only initData collects, so initData must already be running or a result is lost. Login and
 * registration hand their work to Login with callbacks that relaunch in viewModelScope.
 * timerStarted links the countdown to the checks.
 */
package com.alveren.module.login

import android.os.CountDownTimer
import android.text.TextUtils
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alveren.module.login.utils.getNumberFromString
import com.alveren.module_login_compose.R
import com.alveren.service.login.Login
import com.alveren.service.login.LoginResult
import com.alveren.service.login.Result
import com.alveren.service.login.ServerType
import com.alveren.service.login.utils.UserInfoSp
import com.alveren.service.login.utils.uid
import com.fenlelia.androidcommonutils.Setting
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class LoginViewModel : ViewModel() {

    /**
     * True from the start of the countdown until it finishes, is stopped or is cleared. While it
     * is true, the checks do not re-enable the verify code button.
     */
    private var timerStarted = false

    private val _phone = mutableStateOf("")
    val phone: State<String> = _phone

    private val _employeeId = mutableStateOf("")
    val employeeId: State<String> = _employeeId

    private val _verifyCode = mutableStateOf("")
    val verifyCode: State<String> = _verifyCode

    private val _getVerifyCodeBtnEnabled = mutableStateOf(false)
    val getVerifyCodeBtnEnabled: State<Boolean> = _getVerifyCodeBtnEnabled

    private val _password = mutableStateOf("")
    val password: State<String> = _password

    private val _loginBtnState = mutableStateOf(LoginBtnState())
    val loginBtnState: State<LoginBtnState> = _loginBtnState

    /**
     * The language is read once, at construction, for the uid stored at that moment.
     */
    private val _currentLanguageType = mutableStateOf(Setting.getLanguageType(context,
        UserInfoSp.uid))
    val currentLanguageType:State<Int> = _currentLanguageType

    /**
     * No replay and no buffer, so a result emitted while initData is not collecting is dropped.
     */
    private val _verifyResult = MutableSharedFlow<Result<String>>()

    private val verifyResult = _verifyResult.asSharedFlow()

    /**
     * Zero replay and zero buffer with SUSPEND: emit waits for each subscriber to take the value,
     * and with no subscriber the value is lost.
     */
    private val _loginResult = MutableSharedFlow<LoginResult>(0, 0,
        BufferOverflow.SUSPEND
    )
    val loginResult = _loginResult.asSharedFlow()

    /**
     * Starts from the service's login type. Only updateLoginUserGroup can move it to Register.
     */
    private val _loginUserGroupState = mutableStateOf(getLoginUserGroup())
    internal val loginUserGroupState:State<LoginUserGroup> = _loginUserGroupState

    private val _loginType = mutableStateOf(LoginType.VERIFY_CODE)
    internal var loginType:State<LoginType> = _loginType

    //注册
    private val _nickname = mutableStateOf("")
    internal val nickname:State<String> = _nickname

    private val _registerPassword = mutableStateOf("")
    internal val registerPassword:State<String> = _registerPassword

    private val _confirmPassword = mutableStateOf("")
    internal val confirmPassword:State<String> = _confirmPassword

    private val _registerPhone = mutableStateOf("")
    internal val registerPhone:State<String> = _registerPhone

    private val _privacyChecked = mutableStateOf(false)
    internal val privacyChecked:State<Boolean> = _privacyChecked

    private val _privacyShakeOn = mutableStateOf(false)
    internal val privacyShakeOn:State<Boolean> = _privacyShakeOn

    /**
     * Used until updateAreaCode replaces it.
     */
    private val _areaCode = mutableStateOf("86")
    internal val areaCode:State<String> = _areaCode


    /**
     * In the Register group this still runs the social check, because only CMLogin is tested.
     * Registration reads registerPhone, not phone.
     */
    fun inputPhone(text: String) {
        _phone.value = text
        if (loginUserGroupState.value == LoginUserGroup.CMLogin) {
            cmLoginDataChanged()
        } else {
            socialLoginDataChanged()
        }

    }

    /**
     * Always runs the CM check, whatever group is active.
     */
    fun inputEmployeeId(text: String) {
        _employeeId.value = text
        cmLoginDataChanged()
    }

    /**
     * One code field serves all three forms, so the check is picked by the active group.
     */
    fun inputVerifyCode(text: String) {
        _verifyCode.value = text

        when (loginUserGroupState.value) {
            LoginUserGroup.CMLogin -> {
                cmLoginDataChanged()
            }

            LoginUserGroup.SocialLogin -> {
                socialLoginDataChanged()
            }

            LoginUserGroup.Register -> {
                registerDataChanged()
            }
        }

    }

    /**
     * stopTimer also re-enables the verify code button, so the user can ask for a new code at
     * once.
     */
    fun resetVerifyCodeAndBtnState() {
        inputVerifyCode("")
        stopTimer()
    }

    /**
     * Writes only on a change, which avoids a state update with the same value.
     */
    fun updateVerifyCodeBtnState(enabled: Boolean) {
        if (_getVerifyCodeBtnEnabled.value != enabled) {
            _getVerifyCodeBtnEnabled.value = enabled
        }
    }

    /**
     * Only the social check reads the password, and only when loginType is PASSWORD.
     */
    fun updatePassword(password: String) {
        this._password.value = password
        socialLoginDataChanged()
    }

    fun updateBtnState(state: LoginBtnState) {
        viewModelScope.launch {
            _loginBtnState.value = state
        }
    }

    /**
     * With an empty uid the choice is stored as the global setting; otherwise it is stored for
     * that user.
     */
    fun updateLanguage(languageType:Int){
        _currentLanguageType.value = languageType
        val uid = UserInfoSp.uid
        if (TextUtils.isEmpty(uid)){
            Setting.setGlobalLanguageType(context,languageType)
        }else{
            Setting.setLanguageType(context,uid,languageType)
        }
    }

    /**
     * The when covers the service's two login types, so the Register group is never the starting
     * value.
     */
    private fun getLoginUserGroup(): LoginUserGroup {
        return when (Login.loginType) {
            com.alveren.service.login.LoginType.CMG_CREW -> {
                LoginUserGroup.CMLogin
            }
            com.alveren.service.login.LoginType.SOCIAL_CREW -> {
                LoginUserGroup.SocialLogin
            }
        }
    }

    /**
     * Does not re-run any check, so loginBtnState keeps its old value until the next input.
     */
    internal fun updateLoginUserGroup(loginUserGroup: LoginUserGroup) {
        _loginUserGroupState.value = loginUserGroup

    }

    /**
     * Also skips re-checking. The social check picks its branch from this value only on the next
     * input.
     */
    internal fun updateLoginType(type: LoginType) {
        _loginType.value = type
    }

    internal fun inputNickname(nickname: String) {
        _nickname.value = nickname
        registerDataChanged()
    }

    internal fun inputRegisterPassword(registerPassword: String) {
        _registerPassword.value = registerPassword
        registerDataChanged()

    }

    internal fun inputConfirmPassword(confirmPassword: String) {
        _confirmPassword.value = confirmPassword
        registerDataChanged()

    }

    internal fun inputRegisterPhone(registerPhone: String) {
        _registerPhone.value = registerPhone
        registerDataChanged()
    }

    /**
     * None of the checks here read this flag.
     */
    internal fun onPrivacyCheckedChange(checked: Boolean) {
        _privacyChecked.value = checked
    }

    internal fun updateShakeOn(shakeOn: Boolean) {
        _privacyShakeOn.value = shakeOn
    }

    internal fun updateAreaCode(areaCode: String){
        _areaCode.value = areaCode
    }

    /**
     * A Success emits its result. A Failed with needBindToken binds the device with bindDeviceId
     * and the same code, then emits that call's result. Any other Failed emits its message, and a
     * null message emits nothing. Each callback relaunches because emit suspends.
     */
    fun login(phone: String, verifyCode: String) {
        viewModelScope.launch {
            Login.validateMessageCodeAndCheckToken(phone, verifyCode) {

                viewModelScope.launch {
                    if (it is Result.Success) {
                        _loginResult.emit(it.msg)
                    } else {
                        if (it is Result.Failed) {
                            val msg = it.msg
                            if (msg != null) {
                                if (msg.needBindToken) {
                                    Login.addUserDeviceRel(
                                        phone,
                                        msg.bindDeviceId, verifyCode
                                    ) {
                                        viewModelScope.launch {
                                            if (it is Result.Success) {
                                                _loginResult.emit(it.msg)
                                            } else if (it is Result.Failed) {
                                                // This shadows the outer msg and holds the bind
                                                // call's failure.
                                                val msg = it.msg
                                                if (msg != null) {
                                                    _loginResult.emit(msg)
                                                }
                                            }
                                        }

                                    }
                                } else {
                                    _loginResult.emit(msg)
                                }
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * The result only reaches the UI through initData's collector.
     */
    fun getVerifyCode(phone: String) {
        viewModelScope.launch {
            Login.sendMessage(phone) {
                viewModelScope.launch {
                    _verifyResult.emit(it)
                }
            }
        }
    }

    /**
     * Checks run in order, and the first failure sets the message. With phone "138", an empty
     * employee id and any code, the staff number message wins. Only an invalid phone disables the
     * code button. An invalid code enables it unless the countdown is running.
     */
    fun cmLoginDataChanged() {
        viewModelScope.launch {
            if (!isPhoneValid(phone.value)) {
                _loginBtnState.value = LoginBtnState(context?.getString(R.string.login_invalid_phone))
                updateVerifyCodeBtnState(false)
            } else if (!isStaffNumValid(employeeId.value)) {
                _loginBtnState.value = LoginBtnState(context?.getString(R.string.login_invalid_staff_num))
            } else if (!isVerifyCodeValid(verifyCode.value)) {
                _loginBtnState.value = LoginBtnState(context?.getString(R.string.login_invalid_verify_code))
                if (!timerStarted) {
                    updateVerifyCodeBtnState(true)

                }
            } else {
                _loginBtnState.value = LoginBtnState(enabled = true)
            }
        }

    }

    /**
     * The PASSWORD branch leaves the code button alone, and any other loginType changes nothing.
     */
    fun socialLoginDataChanged() {

        viewModelScope.launch {
            if (!isPhoneValid(phone.value)) {
                _loginBtnState.value = LoginBtnState(context?.getString(R.string.login_invalid_phone))
                updateVerifyCodeBtnState(false)
            } else {

                when (loginType.value) {
                    LoginType.VERIFY_CODE -> {
                        if (!isVerifyCodeValid(verifyCode.value)) {
                            _loginBtnState.value = LoginBtnState(context?.getString(R.string.login_invalid_verify_code))
                            if (!timerStarted) {
                                updateVerifyCodeBtnState(true)
                            }
                        } else {
                            _loginBtnState.value = LoginBtnState(enabled = true)
                        }

                    }
                    LoginType.PASSWORD -> {
                        if (!isPasswordValid(password.value)) {
                            _loginBtnState.value = LoginBtnState("密码无效")
                        } else {
                            _loginBtnState.value = LoginBtnState(enabled = true)
                        }
                    }
                    else -> {

                    }
                }
            }
        }


    }

    /**
     * The order is phone, code, nickname, password, then confirmation. With registerPhone "138"
     * and code "12345", the code message is shown and the button is enabled if no countdown runs.
     * Whether the passwords match is checked in checkFormData.
     */
    private fun registerDataChanged() {
        viewModelScope.launch {

            if (!isPhoneValid(registerPhone.value)) {
                _loginBtnState.value = LoginBtnState(context?.getString(R.string.login_invalid_phone))
                updateVerifyCodeBtnState(false)
            } else if (!isVerifyCodeValid(verifyCode.value)) {
                _loginBtnState.value = LoginBtnState(context?.getString(R.string.login_invalid_verify_code))
                if (!timerStarted) {
                    updateVerifyCodeBtnState(true)
                }
            } else if (TextUtils.isEmpty(nickname.value)) {
                _loginBtnState.value = LoginBtnState("昵称为空")
            } else if (TextUtils.isEmpty(registerPassword.value)) {
                _loginBtnState.value = LoginBtnState("密码为空")
            } else if (TextUtils.isEmpty(confirmPassword.value)) {
                _loginBtnState.value = LoginBtnState("确认密码为空")
            } else {
                _loginBtnState.value = LoginBtnState(enabled = true)
            }
        }
    }



    private fun isPhoneValid(phone: String) = phone.isNotEmpty()

    private fun isStaffNumValid(employeeId: String) = employeeId.isNotEmpty()

    /**
     * The code must be exactly 6 characters: "123456" passes, and "1234567" fails.
     */
    private fun isVerifyCodeValid(verifyCode: String) = verifyCode.length == 6

    /**
     * A password passes at 6 characters or more.
     */
    private fun isPasswordValid(password: String) = password.length >= 6

    private var timer: CountDownTimer? = null
    /**
     * Ticks emitted while nothing collects are lost. -1 marks the end.
     */
    private val _timer = MutableSharedFlow<Long>(0, 0, BufferOverflow.SUSPEND)
    val timerCountDown: SharedFlow<Long> = _timer.asSharedFlow()

    /**
     * Starts only when no countdown is running. It lasts 60 s and ticks each 1 s. A tick at 59 999
     * ms emits 59 and disables the button. The finish emits -1, re-enables the button and clears
     * both fields, so the next call builds a new timer.
     */
    fun start1MinCountDown() {
        if (timerStarted) return
        if (timer == null) {
            timer = object : CountDownTimer(60 * 1000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    viewModelScope.launch {
                        _timer.emit(millisUntilFinished / 1000)
                    }
                    updateVerifyCodeBtnState(false)
                }

                override fun onFinish() {

                    viewModelScope.launch {
                        _timer.emit(-1)
                    }
                    updateVerifyCodeBtnState(true)

                    this.cancel()

                    timerStarted = false
                    timer = null
                }

            }
            // Set before start, so any check run after this point leaves the code button alone.
            timerStarted = true
            timer?.start()
        }

    }

    /**
     * Emits -1 and re-enables the button even when no timer was running.
     */
    private fun stopTimer(){
        timer?.cancel()
        viewModelScope.launch {
            _timer.emit(-1)
        }
        timerStarted = false
        timer = null
        updateVerifyCodeBtnState(true)
    }

    /**
     * Cancels without emitting -1, because the scope used for emits is being cleared.
     */
    override fun onCleared() {
        timer?.cancel()
        timer = null
        timerStarted = false
        super.onCleared()
    }


    /**
     * Collects until viewModelScope ends. Each call adds another collector, so each result is
     * handled once per call. A Failed result with a null message does nothing. Outside PROD, a
     * Success fills the code before the countdown starts, so that fill's check still sees
     * timerStarted as false.
     */
    fun initData() {
        viewModelScope.launch {
            verifyResult.collect() {
                if (it is Result.Failed) {
                    val msg = it.msg
                    if (msg != null) {
                        toast(msg)
                        _getVerifyCodeBtnEnabled.value = true
                    }
                } else if (it is Result.Success) {
                    if (Login.getServerType() != ServerType.PROD) {
                        inputVerifyCode(it.msg)
                    }
                    start1MinCountDown()
                }

            }
        }
    }

    /**
     * Runs at once, not in a coroutine. It tests the nickname pattern first, then whether both
     * passwords are equal. Only when both pass does it report true with an empty message.
     */
    fun checkFormData(operator: (Boolean, String)-> Unit){
        if (!nicknameRegex.matches(nickname.value)) {
            operator.invoke( false, "昵称只允许中文，字母，数字，下划线")
        }else if (!TextUtils.equals(registerPassword.value,confirmPassword.value)){
            operator.invoke(false,"两次密码不一致")
        }else{
            operator.invoke( true, "")
        }
    }

    /**
     * Each outcome shows a toast and reports false or true. A result that is neither Failed nor
     * Success reports nothing.
     */
    fun register(phone:String, areaCode:String,verifyCode:String, result:(Boolean)->Unit){
        viewModelScope.launch {
            Login.register(phone = phone, areaCode = areaCode, verifyCode = verifyCode) {
                if (it is Result.Failed){
                    toast("注册失败:${it.msg?.msg}")
                    result.invoke(false)
                }else if (it is Result.Success){
                    toast("注册成功")
                    result.invoke(true)
                }
            }
        }
    }

    /**
     * On success the number found in the message is shown, or the whole message if none is found.
     * Outside PROD the code field is filled, or cleared to "" when no number is found. Unlike
     * initData, this path does not start the countdown.
     */
    fun registerSendMsg(phone: String,areaCode: String){
        viewModelScope.launch {
            Login.registerSendMessage(phone = phone, areaCode=areaCode) {
                if (it is Result.Failed){
                    toast(it.msg?:"注册验证码发送失败")
                }else if (it is Result.Success){
                    val number = getNumberFromString(it.msg)
                    toast(number?:it.msg)
                    // 非生产环境直接填充验证码
                    if (Login.getServerType()!= ServerType.PROD){
                        inputVerifyCode(number?:"")
                    }

                }
            }
        }
    }

}
