package com.ixrora.widget.odds

interface BetButtonNotifyListener
