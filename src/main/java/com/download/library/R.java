package com.download.library;

public final class R {

	public static final class string {

		public static final int download_click_open = 2131689595;
		public static final int download_coming_soon_download = 2131689596;
		public static final int download_current_downloaded_length = 2131689597;
		public static final int download_current_downloading_progress = 2131689598;
		public static final int download_download_fail = 2131689599;
		public static final int download_file_download = 2131689600;
		public static final int download_paused = 2131689602;
		public static final int download_tips = 2131689603;
		public static final int download_trickter = 2131689604;
	}

	public static final class xml {
		public static final int download_files_public = 2131886080;
	}
}
