package biz.valsanor.assettracker.data.login;

/**
 * State of the sign-in form, published by LoginViewModel.
 */
public class LoginFormState {
}
