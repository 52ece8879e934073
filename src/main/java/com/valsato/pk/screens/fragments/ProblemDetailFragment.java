/*
 * Loads the predefined problem reasons from GeneralRepository into the adapter while a progress
 * dialog shows. Tapping a reason posts it through UserRepository.submitTripReport; on success the
 * server's message is toasted and the activity is finished. Both trip ids travel in the arguments
 * bundle, so they are still there after the fragment is recreated, and postProblem reads them only
 * at tap time.
 */
package com.valsato.pk.screens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valsato.pk.dal.datasource.repository.GeneralRepository;
import com.valsato.pk.dal.dataclass.response.PreDefineMessageResponse;
import com.valsato.pk.dal.utils.ServiceLocator;
import com.valsato.pk.databinding.FragmentProblemBinding;
import com.valsato.pk.models.response.ProblemPostResponse;
import com.valsato.pk.repositories.user.NoOpApiCallback;
import com.valsato.pk.repositories.user.UserRepository;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.adapters.ZendeskProblemItemsAdapter;
import com.valsato.pk.screens.helpers.dialogs.ProgressDialogHelper;
import com.valsato.pk.utils.AppUtils;

import network.errors.ResponseCallback;

/**
 * The problems a passenger can report about one trip, in ProblemActivity. Tapping one sends it as
 * the trip's problem report and closes the screen. tripId is the trip's number that the screen
 * shows; tripObjectId is the trip that the report names.
 */
public class ProblemDetailFragment extends Fragment {

    /**
     * Keys under which newInstance stores the ids and postProblem reads them back.
     */
    private static final String TRIP_ID = "TRIP_ID";
    private static final String TRIP_OBJECT_ID = "TRIP_OBJECT_ID";

    private FragmentProblemBinding binding;
    private ZendeskProblemItemsAdapter adapter;

    /**
     * Either id may be null. postProblem prefers tripObjectId and falls back to tripId when it is
     * null.
     */
    public static ProblemDetailFragment newInstance(String tripId, String tripObjectId) {
        ProblemDetailFragment fragment = new ProblemDetailFragment();
        Bundle args = new Bundle();
        args.putString(TRIP_ID, tripId);
        args.putString(TRIP_OBJECT_ID, tripObjectId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentProblemBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        adapter = new ZendeskProblemItemsAdapter(requireContext());
        // Only the tapped problem's message text is sent; its other fields are not used.
        adapter.setItemClickListener((position, v, problem) -> postProblem(problem.getMessage()));
        binding.problemList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.problemList.setAdapter(adapter);
        // Shown before the request and hidden on both success and error, so the dialog never
        // outlives the request's reply.
        ProgressDialogHelper.INSTANCE.show(getActivity());
        GeneralRepository repository = (GeneralRepository) ServiceLocator.INSTANCE.resolveHandler(GeneralRepository.class);
        repository.getPreDefineReason(new ResponseCallback<PreDefineMessageResponse>() {
            @Override
            public void onSuccess(PreDefineMessageResponse response) {
                ProgressDialogHelper.INSTANCE.hide();
                // The reply can arrive after the view is gone, so the adapter is touched only
                // while a view exists. An unsuccessful or empty reply leaves the list empty and
                // shows no message.
                if (getView() != null && response.isSuccess() && response.getData() != null) {
                    adapter.updateProblems(response.getData());
                }
            }

            @Override
            public void onError(int code, String message) {
                ProgressDialogHelper.INSTANCE.hide();
                // On error the list stays empty and only the server's message is shown.
                AppUtils.showToast(getActivity(), message);
            }
        });
    }

    private void postProblem(String reason) {
        String tripObjectId = requireArguments().getString(TRIP_OBJECT_ID);
        ProgressDialogHelper.INSTANCE.show(getActivity());
        // The reason text fills two of the request's parameters, and the stored user's email goes
        // with it.
        new UserRepository().submitTripReport(new NoOpApiCallback() {
            @Override
            public void onProblemPosted(ProblemPostResponse response) {
                ProgressDialogHelper.INSTANCE.hide();
                // The reply can arrive after the fragment has left its activity. In that case
                // there is nothing to toast on or to finish.
                if (getActivity() != null) {
                    AppUtils.showToast(getActivity(), response.getMessage());
                    getActivity().finish();
                }
            }

            @Override
            public void onError(String errorMessage) {
                ProgressDialogHelper.INSTANCE.hide();
                AppUtils.showToast(getActivity(), errorMessage);
            }
        }, reason, tripObjectId != null ? tripObjectId : requireArguments().getString(TRIP_ID),
                PreferenceStore.getUser().getEmail(), reason, false);
    }
}
