/*
 * Lets the user pick a medium language and an education board from two toggle-button groups,
 * preloaded from the values Config has stored. onCreate inflates the layout, then selectLanguage
 * and selectBoard read the stored choices, select the matching buttons, show or hide board
 * buttons, and fill the language, board and id fields. After that, each button and both groups get
 * a handler that carries this activity and an integer code. The language step must run first,
 * since the board step's visibility changes come after it and override it.
 */
package com.branovik.assamboardsolutions.activities;

import app.ui.FilterButtonHandler;
import app.ui.UserFilterClickListener;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.branovik.assamboardsolutions.utils.Config;

import databinding.UserFilterBinding;

import java.util.Objects;

import nl.bryanderidder.themedtogglebuttongroup.ThemedButton;
import nl.bryanderidder.themedtogglebuttongroup.ThemedToggleButtonGroup;

public final class UserFilterActivity extends AppCompatActivity {
    /**
     * Created in onCreate; it is null until then, so getBinding and the select methods need
     * onCreate to have reached that point.
     */
    public UserFilterBinding binding;
    public String language;
    public String board;
    /**
     * Boxed, so both stay null when the stored language or board matches no case. selectLanguage
     * gives 1, 2, 4 or 5, and selectBoard gives 12 to 18 or the stored NIOS id.
     */
    public Integer languageId;
    public Integer boardId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UserFilterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        // requireNonNull throws at once if the theme supplies no action bar, instead of failing
        // later on the up button.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        // Language goes first. With a stored English plus Assam Jatiya Bidyalay, selectLanguage
        // hides the Jatiya button and selectBoard then shows and selects it again. Any exception
        // from either call is caught here, so a throw in selectLanguage skips selectBoard and
        // leaves the board fields null while the screen still opens.
        try {
            selectLanguage();
            selectBoard();
        } catch (Exception e) {}

        // Both groups use the same handler type, told apart by code 0 for language and 1 for
        // board.
        binding.langGroup.setOnSelectListener(new FilterButtonHandler(this, 0));

        binding.boardGroup.setOnSelectListener(new FilterButtonHandler(this, 1));

        // The click codes 0 through 11 are each used once across these twelve views, so no two
        // views share a code.
        binding.assameseLan.setOnClickListener(new UserFilterClickListener(this, 0));

        binding.englishLan.setOnClickListener(new UserFilterClickListener(this, 3));

        binding.hindiLan.setOnClickListener(new UserFilterClickListener(this, 4));

        binding.bengaliLan.setOnClickListener(new UserFilterClickListener(this, 5));

        binding.cbse.setOnClickListener(new UserFilterClickListener(this, 6));

        binding.assamese.setOnClickListener(new UserFilterClickListener(this, 7));

        binding.assamjatiya.setOnClickListener(new UserFilterClickListener(this, 8));

        binding.nios.setOnClickListener(new UserFilterClickListener(this, 9));

        binding.sankardev.setOnClickListener(new UserFilterClickListener(this, 10));

        binding.dibrugarh.setOnClickListener(new UserFilterClickListener(this, 11));

        binding.guwahati.setOnClickListener(new UserFilterClickListener(this, 1));

        binding.saveLBC.setOnClickListener(new UserFilterClickListener(this, 2));
    }

    /**
     * Maps the stored board to its toggle button and a fixed id: CBSE 12, Assam 13, Sankardev 14,
     * Jatiya 15, Dibrugarh 17, Guwahati 18; NIOS keeps the stored id. An unmatched name changes nothing.
     */
    public final void selectBoard() {
        // Upper-casing lets the match ignore the stored name's case, so a stored "Cbse Board"
        // still matches. A null name would throw here and end in the catch in onCreate.
        String boardName = Config.INSTANCE.getBoard(this).toUpperCase();

        // Only the matched case's button is made visible, and the save button is shown in every
        // matched case.
        switch (boardName) {
            case "ASSAM BOARD": {
                binding.saveLBC.setVisibility(View.VISIBLE);
                binding.saveLBC.setVisibility(View.VISIBLE);

                ThemedToggleButtonGroup boardGroup = binding.boardGroup;
                ThemedButton assameseBoard = binding.assamese;
                boardGroup.selectButton(assameseBoard);

                board = "ASSAM BOARD";
                boardId = 13;
                break;
            }
            case "ASSAM JATIYA BIDYALAY": {
                binding.saveLBC.setVisibility(View.VISIBLE);
                binding.assamjatiya.setVisibility(View.VISIBLE);

                ThemedToggleButtonGroup boardGroup = binding.boardGroup;
                ThemedButton assamJatiyaBoard = binding.assamjatiya;
                boardGroup.selectButton(assamJatiyaBoard);

                board = "ASSAM JATIYA BIDYALAY";
                boardId = 15;
                break;
            }
            case "CBSE BOARD": {
                binding.saveLBC.setVisibility(View.VISIBLE);
                binding.saveLBC.setVisibility(View.VISIBLE);

                ThemedToggleButtonGroup boardGroup = binding.boardGroup;
                ThemedButton secondaryCbseBoard = binding.cbse;
                boardGroup.selectButton(secondaryCbseBoard);

                board = "CBSE BOARD";
                boardId = 12;
                break;
            }
            case "DIBRUGARH UNIVERSITY": {
                binding.saveLBC.setVisibility(View.VISIBLE);
                binding.dibrugarh.setVisibility(View.VISIBLE);

                ThemedToggleButtonGroup boardGroup = binding.boardGroup;
                ThemedButton dibrugarhBoard = binding.dibrugarh;
                boardGroup.selectButton(dibrugarhBoard);

                board = "DIBRUGARH UNIVERSITY";
                boardId = 17;
                break;
            }
            case "GUWAHATI UNIVERSITY": {
                binding.saveLBC.setVisibility(View.VISIBLE);
                binding.guwahati.setVisibility(View.VISIBLE);

                ThemedToggleButtonGroup boardGroup = binding.boardGroup;
                ThemedButton guwahatiBoard = binding.guwahati;
                boardGroup.selectButton(guwahatiBoard);

                board = "GUWAHATI UNIVERSITY";
                boardId = 18;
                break;
            }
            case "SANKARDEV VIDYA NIKETAN": {
                binding.saveLBC.setVisibility(View.VISIBLE);
                binding.sankardev.setVisibility(View.VISIBLE);

                ThemedToggleButtonGroup boardGroup = binding.boardGroup;
                ThemedButton sankardevBoard = binding.sankardev;
                boardGroup.selectButton(sankardevBoard);

                board = "SANKARDEV VIDYA NIKETAN";
                boardId = 14;
                break;
            }
            case "NIOS": {
                binding.saveLBC.setVisibility(View.VISIBLE);
                binding.nios.setVisibility(View.VISIBLE);

                ThemedToggleButtonGroup boardGroup = binding.boardGroup;
                ThemedButton niosBoard = binding.nios;
                boardGroup.selectButton(niosBoard);

                // NIOS has no fixed id: the stored one stays, as the NIOS click keeps it.
                board = "NIOS";
                boardId = Config.INSTANCE.getBoardId(this);
                break;
            }
        }
    }

    /**
     * Unlike selectBoard, this matches the stored language exactly, case included, so "english"
     * selects nothing and leaves language and languageId null. Each case shows or hides board
     * buttons to fit the language, selects the language button and sets the id: English 1,
     * Assamese 2, Bengali 4, Hindi 5.
     */
    public final void selectLanguage() {
        String languageName = Config.INSTANCE.getLanguage(this);

        switch (languageName) {
            case "Assamese": {
                // Assamese shows the Assam board button and hides CBSE, and leaves the Jatiya and
                // Sankardev buttons as they were.
                binding.assamese.setVisibility(View.VISIBLE);
                binding.cbse.setVisibility(View.GONE);
                binding.selectBoardRl.setVisibility(View.VISIBLE);

                ThemedToggleButtonGroup languageGroup = binding.langGroup;
                ThemedButton assamese = binding.assameseLan;
                languageGroup.selectButton(assamese);

                language = "Assamese";
                languageId = 2;
                break;
            }
            case "English": {
                binding.assamese.setVisibility(View.VISIBLE);
                binding.cbse.setVisibility(View.VISIBLE);
                binding.assamjatiya.setVisibility(View.GONE);
                binding.sankardev.setVisibility(View.GONE);
                binding.selectBoardRl.setVisibility(View.VISIBLE);

                ThemedToggleButtonGroup languageGroup = binding.langGroup;
                ThemedButton english = binding.englishLan;
                languageGroup.selectButton(english);

                language = "English";
                languageId = 1;
                break;
            }
            case "Hindi": {
                binding.cbse.setVisibility(View.VISIBLE);
                binding.assamese.setVisibility(View.GONE);
                binding.assamjatiya.setVisibility(View.GONE);
                binding.sankardev.setVisibility(View.GONE);
                // Hindi is the only language that hides the whole board section; of the board
                // buttons it touches, only CBSE stays visible within it.
                binding.selectBoardRl.setVisibility(View.GONE);

                ThemedToggleButtonGroup languageGroup = binding.langGroup;
                ThemedButton hindi = binding.hindiLan;
                languageGroup.selectButton(hindi);

                language = "Hindi";
                languageId = 5;
                break;
            }
            case "Bengali": {
                binding.assamese.setVisibility(View.VISIBLE);
                binding.assamese.setVisibility(View.VISIBLE);
                binding.cbse.setVisibility(View.GONE);
                binding.assamjatiya.setVisibility(View.GONE);
                binding.sankardev.setVisibility(View.GONE);
                binding.selectBoardRl.setVisibility(View.VISIBLE);

                ThemedToggleButtonGroup languageGroup = binding.langGroup;
                ThemedButton bengali = binding.bengaliLan;
                languageGroup.selectButton(bengali);

                language = "Bengali";
                languageId = 4;
                break;
            }
        }
    }

    /**
     * Returns the field set in onCreate, which is null if this is called before onCreate inflates
     * the layout.
     */
    public final UserFilterBinding getBinding() {
        return binding;
    }
}
