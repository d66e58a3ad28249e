/*
 * Backs an organisation choice dialog, turning each DialogEvent into a coroutine that collects a
 * repository flow. Two of the loaders fill the shared allOrg list and switch loadingView from
 * Loading to Content. The third, CaseOrg, reports its outcome as a single Finish effect instead of
 * changing the state.
 */
package com.selnenia.huitong.features.common.user.vm

import androidx.lifecycle.viewModelScope
import com.selnenia.huitong.base.BaseViewModel
import com.selnenia.huitong.base.LoadingView
import com.selnenia.huitong.features.common.user.models.CaseOrgApiModel
import com.selnenia.huitong.features.common.user.repo.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class ChoiceDialogViewModel @Inject constructor(
    private val repository: UserRepository,
) : BaseViewModel<DialogUiState, DialogEvent, DialogEffect>() {

    override fun createInitialState() = DialogUiState()

    protected override fun handleEvent(event: DialogEvent) {
        when (event) {
            is DialogEvent.getallOrg -> getallOrg()
            is DialogEvent.getUserOrg -> getUserOrg()
            is DialogEvent.CaseOrg -> CaseOrg(event.orgId, event.orgName)
        }
    }

    private fun getallOrg() {
        viewModelScope.launch {
            repository.getAllOrg()
                .onStart {
                    setState { copy(loadingView = LoadingView.Loading) }
                }
                .catch {
                    // A thrown error only clears the spinner, so allOrg keeps whatever list it
                    // held before.
                    setState { copy(loadingView = LoadingView.Content) }
                }
                .collect { result ->
                    result.onSuccess { res ->
                        setState { copy(allOrg = res.orEmpty().toMutableList()) }
                        setState { copy(loadingView = LoadingView.Content) }
                    }
                }
        }
    }

    /**
     * Fills the same allOrg as getallOrg, so whichever request finishes last decides the list.
     */
    private fun getUserOrg() {
        viewModelScope.launch {
            repository.getOrgByAppUser()
                .onStart {
                    setState { copy(loadingView = LoadingView.Loading) }
                }
                .catch {
                    setState { copy(loadingView = LoadingView.Content) }
                }
                .collect { result ->
                    result.onSuccess { res ->
                        setState { copy(allOrg = res.orEmpty().toMutableList()) }
                        setState { copy(loadingView = LoadingView.Content) }
                    }
                }
        }
    }

    private fun CaseOrg(orgId: String, orgName: String) {
        viewModelScope.launch {
            // This method never sets loadingView back to Content. Finish is the only signal that
            // the request is over.
            repository.CaseOrg(orgId).onStart {
                setState { copy(loadingView = LoadingView.Loading) }
            }.catch { e ->
                setEffect { DialogEffect.Finish(false, "", "", CaseOrgApiModel()) }
            }.collect { result ->
                result.onSuccess {
                    // The name and id come from the event, not from the response, and are returned
                    // together with the response model.
                    setEffect { DialogEffect.Finish(true, orgName, orgId, it) }
                }
                // A Result is either a success or a failure, so each emission sends exactly one
                // Finish. A failure sends Finish(false) with blank strings and a default
                // CaseOrgApiModel, the same as a thrown error.
                if (result.exceptionOrNull() != null)
                    setEffect { DialogEffect.Finish(false, "", "", CaseOrgApiModel()) }
            }
        }
    }
}
